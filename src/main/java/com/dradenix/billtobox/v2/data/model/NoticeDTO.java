package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class NoticeDTO {
    @SerializedName(value = "notice")
    @Nullable
    private final java.lang.String notice;
    
    public NoticeDTO(@Nullable
    java.lang.String notice) {
        super();
        this.notice = notice;
    }
    
    // Default-argument bridge: bit 0 of the mask selects the default (null).
    public NoticeDTO(java.lang.String notice, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : notice);
    }
    
    @Nullable
    public final java.lang.String getNotice() {
        return notice;
    }
    
    public NoticeDTO() {
        this(null, 1, null);
    }
}
