/*
 * Holds two static string codes for how a payment is referenced; the private constructor leaves
 * INSTANCE as the only object ever created.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


/**
 * Enumeration of payment references.
 */
public final class PaymentReference {

    private PaymentReference() {}

    @NonNull
    public static final PaymentReference INSTANCE = new PaymentReference();

    @NonNull public static final String INVOICE_NUMBER = "invoice_number";
    @NonNull public static final String FREE_TEXT = "free_text";
}
