package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


public final class MarkAsPaidRequest {
    @NonNull
    private final com.dradenix.billtobox.v2.data.model.MarkAsPaidPaymentRequest payment;
    
    public MarkAsPaidRequest(@NonNull
    com.dradenix.billtobox.v2.data.model.MarkAsPaidPaymentRequest payment) {
        super();
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
    }
    
    @NonNull
    public final com.dradenix.billtobox.v2.data.model.MarkAsPaidPaymentRequest getPayment() {
        return payment;
    }
}
