package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/ImageCompressionRateDTO;", "", "mobileQualityPercentage", "", "(Ljava/lang/String;)V", "getMobileQualityPercentage", "()Ljava/lang/String;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class ImageCompressionRateDTO {
    @SerializedName(value = "mobile_quality_percentage")
    @Nullable
    private final java.lang.String mobileQualityPercentage;
    
    public ImageCompressionRateDTO(@Nullable
    java.lang.String mobileQualityPercentage) {
        super();
        this.mobileQualityPercentage = mobileQualityPercentage;
    }
    
    // Default-argument bridge: bit 0 of the mask selects the default (null).
    public ImageCompressionRateDTO(java.lang.String mobileQualityPercentage, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : mobileQualityPercentage);
    }
    
    @Nullable
    public final java.lang.String getMobileQualityPercentage() {
        return mobileQualityPercentage;
    }
    
    public ImageCompressionRateDTO() {
        this(null, 1, null);
    }
}
