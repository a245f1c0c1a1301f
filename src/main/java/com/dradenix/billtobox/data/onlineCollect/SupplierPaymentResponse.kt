/*
 * Supplier record mapped by Gson for online collection, carrying its IBAN entries; every field is
 * nullable for missing keys.
 */
package com.dradenix.billtobox.data.onlineCollect


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class SupplierPaymentResponse(
        @SerializedName("id") var id: String?,
        @SerializedName("company_name") var companyName: String?,
        @SerializedName("supplier_ibans") var supplierIbans: List<SupplierIbanResponse>? = null,
        )
