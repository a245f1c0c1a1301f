package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/SharedDocumentV1DTO;", "", "items", "Lcom/dradenix/billtobox/v2/data/model/SharedDocumentFilesDTO;", "(Lcom/dradenix/billtobox/v2/data/model/SharedDocumentFilesDTO;)V", "getItems", "()Lcom/dradenix/billtobox/v2/data/model/SharedDocumentFilesDTO;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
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
