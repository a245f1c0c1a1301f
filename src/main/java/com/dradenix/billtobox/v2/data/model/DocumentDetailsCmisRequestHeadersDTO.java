/*
 * Immutable holder for one optional value, serialized under the name On-Behalf-Of-User. It is null
 * unless it is passed to the one-argument constructor.
 */
package com.dradenix.billtobox.v2.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;


public final class DocumentDetailsCmisRequestHeadersDTO {
    @SerializedName("On-Behalf-Of-User")
    @Nullable
    private final String onBehalfOfUser;

    /**
     * Passes mask 1, which selects the null default, so the value is absent.
     */
    public DocumentDetailsCmisRequestHeadersDTO() {
        this(null, 1, null);
    }

    @Nullable
    public final String getOnBehalfOfUser() {
        return this.onBehalfOfUser;
    }

    public DocumentDetailsCmisRequestHeadersDTO(@Nullable String onBehalfOfUser) {
        this.onBehalfOfUser = onBehalfOfUser;
    }

    // Bit 1 of mask selects the default (null) for onBehalfOfUser
    public DocumentDetailsCmisRequestHeadersDTO(String onBehalfOfUser, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : onBehalfOfUser);
    }

}
