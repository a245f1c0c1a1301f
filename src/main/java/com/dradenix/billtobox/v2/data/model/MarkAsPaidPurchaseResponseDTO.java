package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0010\b\u0002\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005R\u001e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/MarkAsPaidPurchaseResponseDTO;", "", "pendingAllowPaymentTask", "", "", "(Ljava/util/List;)V", "getPendingAllowPaymentTask", "()Ljava/util/List;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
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
