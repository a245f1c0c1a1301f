package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The `properties` object of an archived document. */
data class ArchivePropertiesDTO(
    @SerializedName("contract_number") val contractNumber: String? = null,
    @SerializedName("customer_reference") val customerReference: String? = null,
    @SerializedName("journal_number") val journalNumber: String? = null,
    @SerializedName("payment_date") val paymentDate: String? = null,
    @SerializedName("po_number") val poNumber: String? = null,
    @SerializedName("supplier_reference") val supplierReference: String? = null,
)
