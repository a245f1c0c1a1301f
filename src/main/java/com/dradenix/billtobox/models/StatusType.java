/*
 * Enum of two status values, SENT and ON_HOLD, with no fields.
 */
package com.dradenix.billtobox.models;

public enum StatusType {
    SENT,
    ON_HOLD;
}
