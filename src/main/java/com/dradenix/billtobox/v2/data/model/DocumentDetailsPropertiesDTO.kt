package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "properties" object of a document draft: references the user typed on the document. Each
 * one wins over the draft attribute of the same name (DocumentDetailsDraftDTO).
 */
data class DocumentDetailsPropertiesDTO(
    @SerializedName("contract_number") val contractNumber: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_reference") val customerReference: String? = null,
    @SerializedName("interest_on_arrears") val interestOnArrears: String? = null,
    @SerializedName("journal_number") val journalNumber: String? = null,
    @SerializedName("po_number") val poNumber: String? = null,
    @SerializedName("supplier_reference") val supplierReference: String? = null,
)
