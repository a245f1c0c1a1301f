package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;


@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/MarkAsPaidRequest;", "", "payment", "Lcom/dradenix/billtobox/v2/data/model/MarkAsPaidPaymentRequest;", "(Lcom/dradenix/billtobox/v2/data/model/MarkAsPaidPaymentRequest;)V", "getPayment", "()Lcom/dradenix/billtobox/v2/data/model/MarkAsPaidPaymentRequest;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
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
