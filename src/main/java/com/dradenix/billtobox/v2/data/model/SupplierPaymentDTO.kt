package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The supplier of a document to pay and the IBANs it can be paid to. The keys are those of
 * SupplierPaymentResponse, the same payload in the older data layer.
 */
data class SupplierPaymentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("supplier_ibans") val supplierIbans: List<SupplierIbanDTO>? = null
)
