/*
 * Holds the string codes for payment methods as static constants. The private constructor blocks
 * other instances, so INSTANCE is the only object this class ever creates.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


/**
 * Enumeration of payment types.
 */
public final class PaymentMethodTypes {

    private PaymentMethodTypes() {}

    /**
     * Not needed to read the codes, because they are static.
     */
    @NonNull
    public static final PaymentMethodTypes INSTANCE = new PaymentMethodTypes();

    @NonNull public static final String BANK_TRANSFER = "bank_transfer";
    @NonNull public static final String CHECK = "check";
    @NonNull public static final String DIRECT_DEBIT = "direct_debit";
    @NonNull public static final String DEBIT_CARD = "debit_card";
    @NonNull public static final String CARD = "card";
    @NonNull public static final String CASH = "cash";
    @NonNull public static final String CURRENT_ACCOUNT = "current_account";
}
