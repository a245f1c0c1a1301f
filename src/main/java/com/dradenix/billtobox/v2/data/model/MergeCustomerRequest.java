package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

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
