package com.dradenix.billtobox.models;

import unnamed.NonNull3;

/**
 * Bank detail keys. DEFAULT has the same value as CompanyIdentificationCode.DEFAULT.
 */
public final class BankDetailCode {
    public static final @NonNull3 BankDetailCode INSTANCE = new BankDetailCode();
    @NonNull3
    public static final String BIC = "bic";
    @NonNull3
    public static final String DEFAULT = "default";
    @NonNull3
    public static final String IBAN = "iban";
    @NonNull3
    public static final String RIB = "rib";
    @NonNull3
    public static final String SET_AS_DEFAULT = "set_as_default";

    private BankDetailCode() {
    }
}
