/*
 * String keys for bank details: the BIC, IBAN and RIB identifiers, plus default and set-as-default
 * markers. They live on one shared INSTANCE.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class BankDetailCode {
    public static final @NonNull BankDetailCode INSTANCE = new BankDetailCode();
    @NonNull
    public static final String BIC = "bic";
    @NonNull
    public static final String DEFAULT = "default";
    @NonNull
    public static final String IBAN = "iban";
    @NonNull
    public static final String RIB = "rib";
    /**
     * Multiword keys use underscores, matching the lowercase style of the other values.
     */
    @NonNull
    public static final String SET_AS_DEFAULT = "set_as_default";

    private BankDetailCode() {
    }
}
