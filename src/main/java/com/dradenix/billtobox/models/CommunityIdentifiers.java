/*
 * Community identifier strings. It currently holds one value, agrobox, on a shared INSTANCE.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class CommunityIdentifiers {
    public static final @NonNull CommunityIdentifiers INSTANCE = new CommunityIdentifiers();
    @NonNull
    public static final String Agrobox = "agrobox";

    private CommunityIdentifiers() {
    }
}
