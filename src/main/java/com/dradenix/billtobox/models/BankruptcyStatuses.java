/*
 * Result strings for a company bankruptcy check. Besides active and bankrupt, three values name a
 * state where data_gouv was unavailable or a SIREN was missing.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class BankruptcyStatuses {
    public static final @NonNull BankruptcyStatuses INSTANCE = new BankruptcyStatuses();
    @NonNull
    public static final String ACTIVE = "active";
    @NonNull
    public static final String BANKRUPT = "bankrupt";
    @NonNull
    public static final String DATA_GOUV_UNAVAILABLE = "data_gouv_unavailable";
    @NonNull
    public static final String MISSING_SIREN = "missing_siren";
    /**
     * Differs from MISSING_SIREN only by its suffix, so callers must compare against the exact
     * string.
     */
    @NonNull
    public static final String MISSING_SIREN_BANKRUPTCY_CHECK_SERVICE = "missing_siren_bankruptcy_check_service";

    private BankruptcyStatuses() {
    }
}
