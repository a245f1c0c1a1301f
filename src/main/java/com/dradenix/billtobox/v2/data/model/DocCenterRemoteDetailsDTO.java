/*
 * Immutable holder for a name and a creation-time string, both nullable, read through the
 * DocCenterDetailsDO getters.
 */
package com.dradenix.billtobox.v2.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;


public final class DocCenterRemoteDetailsDTO implements DocCenterDetailsDO {
    /**
     * Gson reads this field from the JSON key "created_at"; name has no annotation, so Gson uses
     * its field name.
     */
    @SerializedName("created_at")
    @Nullable
    private final String createdAt;
    @Nullable
    private final String name;

    /**
     * Mask 3 sets both bits, so both fields end up null.
     */
    public DocCenterRemoteDetailsDTO() {
        this(null, null, 3, null);
    }

    @Override // com.dradenix.billtobox.v2.data.model.DocCenterDetailsDO
    @Nullable
    public String getCreatedAt() {
        return this.createdAt;
    }

    @Override // com.dradenix.billtobox.v2.data.model.DocCenterDetailsDO
    @Nullable
    public String getName() {
        return this.name;
    }

    public DocCenterRemoteDetailsDTO(@Nullable String name, @Nullable String createdAt) {
        this.name = name;
        this.createdAt = createdAt;
    }

    // Bits set in mask select the default (null) for the matching argument
    public DocCenterRemoteDetailsDTO(String name, String createdAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : createdAt);
    }

}
