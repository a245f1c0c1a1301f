package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The supplier of a purchase in the document lists. */
data class DocumentSupplierDTO(
    val id: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("supplier_ibans")
    val supplierIbans: List<SupplierIbanDTO>? = null,
)
