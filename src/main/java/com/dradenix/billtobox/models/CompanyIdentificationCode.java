package com.dradenix.billtobox.models;

import unnamed.NonNull3;

/**
 * Company identifier keys, all lower case. DEFAULT has the same value as BankDetailCode.DEFAULT.
 */
public final class CompanyIdentificationCode {
    public static final @NonNull3 CompanyIdentificationCode INSTANCE = new CompanyIdentificationCode();
    @NonNull3
    public static final String CBE = "cbe";
    @NonNull3
    public static final String CIF = "cif";
    @NonNull3
    public static final String CNSS = "cnss";
    @NonNull3
    public static final String CRN = "crn";
    @NonNull3
    public static final String DEFAULT = "default";
    @NonNull3
    public static final String FBN = "fbn";
    @NonNull3
    public static final String ICE = "ice";
    /**
     * IF is a legal name because Java keywords are case-sensitive. Only the value is "if".
     */
    @NonNull3
    public static final String IF = "if";
    @NonNull3
    public static final String KVK = "kvk";
    @NonNull3
    public static final String OIN = "oin";
    @NonNull3
    public static final String RC = "rc";
    @NonNull3
    public static final String RG = "rg";
    /**
     * SIREN and SIRET differ only in their last letter.
     */
    @NonNull3
    public static final String SIREN = "siren";
    @NonNull3
    public static final String SIRET = "siret";
    @NonNull3
    public static final String TP = "tp";
    @NonNull3
    public static final String TRN = "trn";
    @NonNull3
    public static final String VAT = "vat";

    private CompanyIdentificationCode() {
    }
}
