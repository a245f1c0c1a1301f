package com.dradenix.billtobox.models;

import unnamed.NonNull3;

/**
 * Error keys for adding a customer. The private constructor leaves INSTANCE as the only instance.
 */
public final class AddCustomerErrors {
    public static final @NonNull3 AddCustomerErrors INSTANCE = new AddCustomerErrors();
    @NonNull3
    public static final String CHORUS_PRO = "chorus_pro";
    @NonNull3
    public static final String EFAKTURA = "efaktura";
    /**
     * This value uses a hyphen, unlike ChannelTypes.E_INVOICE, which uses an underscore.
     */
    @NonNull3
    public static final String E_INVOICE = "e-invoice";
    @NonNull3
    public static final String INTRA = "intra";
    @NonNull3
    public static final String OPENPEPPOL = "openpeppol";

    private AddCustomerErrors() {
    }
}
