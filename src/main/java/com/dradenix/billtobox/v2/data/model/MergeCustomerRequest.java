package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u001c\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/MergeCustomerRequest;", "", "customerIds", "", "", "(Ljava/util/List;)V", "getCustomerIds", "()Ljava/util/List;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class MergeCustomerRequest {
    @SerializedName(value = "customer_ids")
    @NonNull
    private final java.util.List<java.lang.String> customerIds;
    
    public MergeCustomerRequest(@NonNull
    java.util.List<java.lang.String> customerIds) {
        super();
        Intrinsics.checkNotNullParameter(customerIds, "customerIds");
        this.customerIds = customerIds;
    }
    
    @NonNull
    public final java.util.List<java.lang.String> getCustomerIds() {
        return customerIds;
    }
}
