/*
 * Channel names used as error keys when a customer is added, kept as string constants on one
 * shared INSTANCE.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class AddCustomerErrors {
    public static final @NonNull AddCustomerErrors INSTANCE = new AddCustomerErrors();
    @NonNull
    public static final String CHORUS_PRO = "chorus_pro";
    @NonNull
    public static final String EFAKTURA = "efaktura";
    /**
     * This value has a hyphen, while ChannelTypes.E_INVOICE uses an underscore, so the two strings
     * never compare equal.
     */
    @NonNull
    public static final String E_INVOICE = "e-invoice";
    @NonNull
    public static final String INTRA = "intra";
    @NonNull
    public static final String OPENPEPPOL = "openpeppol";

    private AddCustomerErrors() {
    }
}
