package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class SharedDocumentV1DTO {
    @Nullable()
    private final com.dradenix.billtobox.v2.data.model.SharedDocumentFilesDTO items;

    public SharedDocumentV1DTO() {
        this(null, 1, null);
    }

    @Nullable()
    public final com.dradenix.billtobox.v2.data.model.SharedDocumentFilesDTO getItems() {
        return items;
    }

    public SharedDocumentV1DTO(@Nullable()
    com.dradenix.billtobox.v2.data.model.SharedDocumentFilesDTO items) {
        super();
        this.items = items;
    }

    // Default-argument constructor: bit 0 of the mask means "items" was omitted.
    public SharedDocumentV1DTO(com.dradenix.billtobox.v2.data.model.SharedDocumentFilesDTO items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : items);
    }
}
