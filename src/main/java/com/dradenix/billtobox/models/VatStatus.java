/*
 * Holds the four VAT status strings (active, inactive, pending, suspended) as static constants;
 * instantiation is private.
 */
package com.dradenix.billtobox.models;

public final class VatStatus {
    public static final VatStatus INSTANCE = new VatStatus();
    public static final String ACTIVE = "active";
    public static final String INACTIVE = "inactive";
    public static final String PENDING = "pending";
    public static final String SUSPENDED = "suspended";
    private VatStatus() {}
}
