package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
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
