package com.dradenix.billtobox.models;

import unnamed.NonNull3;

public final class CommunityIdentifiers {
    public static final @NonNull3 CommunityIdentifiers INSTANCE = new CommunityIdentifiers();
    @NonNull3
    public static final String Agrobox = "agrobox";

    private CommunityIdentifiers() {
    }
}
