/*
 * Names each delivery channel as a lowercase string constant and also gathers them in one array
 * that callers read through INSTANCE.getValues(). The array holds the same fourteen strings as the
 * constants, though not in the order they are declared.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class ChannelTypes {
    public static final @NonNull ChannelTypes INSTANCE = new ChannelTypes();
    @NonNull
    public static final String BANK_E_INVOICE = "bank_e_invoice";
    @NonNull
    public static final String BISCAYTIK = "biscaytik";
    @NonNull
    public static final String CHORUS_PRO = "chorus_pro";
    @NonNull
    public static final String EFAKTURA = "efaktura";
    @NonNull
    public static final String EMAIL = "email";
    /**
     * Uses a hyphen, unlike E_INVOICE below, which uses an underscore.
     */
    @NonNull
    public static final String E_FACT = "e-fact";
    @NonNull
    public static final String E_INVOICE = "e_invoice";
    @NonNull
    public static final String FACE = "face";
    @NonNull
    public static final String INTRA = "intra";
    @NonNull
    public static final String OPENPEPPOL = "openpeppol";
    @NonNull
    public static final String PAYMAIL = "paymail";
    @NonNull
    public static final String PRINT_AND_POST = "print_and_post";
    @NonNull
    public static final String PRINT_AT_HOME = "print_at_home";
    @NonNull
    public static final String TO_BE_ARCHIVED = "to_be_archived";
    /**
     * The first two entries are written as literals, but their text is the same as BANK_E_INVOICE
     * and EMAIL. Each of the fourteen constants appears exactly once.
     */
    @NonNull
    private static final String[] values = {"bank_e_invoice", "email", PAYMAIL, PRINT_AND_POST, PRINT_AT_HOME, CHORUS_PRO, E_INVOICE, EFAKTURA, INTRA, TO_BE_ARCHIVED, OPENPEPPOL, BISCAYTIK, E_FACT, FACE};

    private ChannelTypes() {
    }

    /**
     * Returns the shared array itself, not a copy, so writing to an element changes what every
     * later caller sees.
     */
    @NonNull
    public final String[] getValues() {
        return values;
    }
}
