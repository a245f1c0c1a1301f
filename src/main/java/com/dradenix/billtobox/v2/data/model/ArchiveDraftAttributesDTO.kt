package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The `draft_attributes` object of an archived document: the references set on its draft. */
data class ArchiveDraftAttributesDTO(
    @SerializedName("customer_reference") val customerReference: String? = null,
    @SerializedName("po_number") val poNumber: String? = null,
    @SerializedName("supplier_reference") val supplierReference: String? = null,
)
