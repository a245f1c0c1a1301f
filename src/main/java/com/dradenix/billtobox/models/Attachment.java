/*
 * Default attachment limits: a count of 5 and a size of 5. The size unit is left to the callers.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class Attachment {
    public static final @NonNull Attachment INSTANCE = new Attachment();
    public static final int DEFAULT_MAX_COUNT = 5;
    public static final long DEFAULT_MAX_SIZE = 5;

    private Attachment() {
    }
}
