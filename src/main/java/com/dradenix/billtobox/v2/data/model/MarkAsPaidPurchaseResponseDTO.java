package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
public final class MarkAsPaidPurchaseResponseDTO {
    @SerializedName(value = "pending_allow_payment_task")
    @Nullable
    private final java.util.List<java.lang.String> pendingAllowPaymentTask;
    
    public MarkAsPaidPurchaseResponseDTO(@Nullable
    java.util.List<java.lang.String> pendingAllowPaymentTask) {
        super();
        this.pendingAllowPaymentTask = pendingAllowPaymentTask;
    }
    
    // Default-argument bridge: bit 0 of the mask selects the default (null).
    public MarkAsPaidPurchaseResponseDTO(java.util.List<java.lang.String> pendingAllowPaymentTask, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : pendingAllowPaymentTask);
    }
    
    @Nullable
    public final java.util.List<java.lang.String> getPendingAllowPaymentTask() {
        return pendingAllowPaymentTask;
    }
    
    public MarkAsPaidPurchaseResponseDTO() {
        this(null, 1, null);
    }
}
