/*
 * Lowercase keys for company identification number types, such as SIREN, SIRET, VAT, KVK and CBE,
 * plus a default key. They are held as constants on one shared INSTANCE.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class CompanyIdentificationCode {
    public static final @NonNull CompanyIdentificationCode INSTANCE = new CompanyIdentificationCode();
    @NonNull
    public static final String CBE = "cbe";
    @NonNull
    public static final String CIF = "cif";
    @NonNull
    public static final String CNSS = "cnss";
    @NonNull
    public static final String CRN = "crn";
    /**
     * Has the same text as BankDetailCode.DEFAULT, so the bare string alone does not show which
     * set it belongs to.
     */
    @NonNull
    public static final String DEFAULT = "default";
    @NonNull
    public static final String FBN = "fbn";
    @NonNull
    public static final String ICE = "ice";
    /**
     * Java identifiers are case sensitive and only the lowercase if is reserved, so IF is a legal
     * constant name.
     */
    @NonNull
    public static final String IF = "if";
    @NonNull
    public static final String KVK = "kvk";
    @NonNull
    public static final String OIN = "oin";
    @NonNull
    public static final String RC = "rc";
    @NonNull
    public static final String RG = "rg";
    @NonNull
    public static final String SIREN = "siren";
    /**
     * SIREN and SIRET are separate keys, so a value stored under one is not found under the other.
     */
    @NonNull
    public static final String SIRET = "siret";
    @NonNull
    public static final String TP = "tp";
    @NonNull
    public static final String TRN = "trn";
    @NonNull
    public static final String VAT = "vat";

    private CompanyIdentificationCode() {
    }
}
