package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MergeSupplierRequest {
    @SerializedName(value = "supplier_ids")
    @NonNull
    private final java.util.List<java.lang.String> supplierIds;
    
    public MergeSupplierRequest(@NonNull
    java.util.List<java.lang.String> supplierIds) {
        super();
        Intrinsics.checkNotNullParameter(supplierIds, "supplierIds");
        this.supplierIds = supplierIds;
    }
    
    @NonNull
    public final java.util.List<java.lang.String> getSupplierIds() {
        return supplierIds;
    }
}
