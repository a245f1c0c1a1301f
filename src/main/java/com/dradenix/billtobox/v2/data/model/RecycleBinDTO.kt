/*
 * Gson maps a recycle-bin entry in three levels: the entry's id and issue time at the top, the
 * document's fields under body then properties, and the supplier's company name under
 * supplier_fields. Every field is nullable with a null default, so a missing key at any level
 * leaves that value null.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A document in the company's incoming recycle bin: when it was put there and the document's
 * own properties as they stood.
 */
data class RecycleBinDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("issued_at") val issuedAt: String? = null,
    @SerializedName("body") val body: Body? = null
) {
    /**
     * Holds only the properties object, so a document field is read through body?.properties?.
     */
    data class Body(
        @SerializedName("properties") val properties: Properties? = null
    )

    /**
     * Both supplier, a plain string, and supplierFields, an object, are kept.
     */
    data class Properties(
        @SerializedName("up_doc_ref") val upDocRef: String? = null,
        @SerializedName("email_file") val emailFile: String? = null,
        @SerializedName("invoice_number") val invoiceNumber: String? = null,
        @SerializedName("invoice_type") val invoiceType: String? = null,
        @SerializedName("invoice_date") val invoiceDate: String? = null,
        @SerializedName("supplier") val supplier: String? = null,
        @SerializedName("supplier_fields") val supplierFields: SupplierFields? = null,
        @SerializedName("accounting_refusal_reason") val accountingRefusalReason: String? = null,
        @SerializedName("changed_by") val changedBy: String? = null
    )

    /**
     * Only company_name is read here; Gson ignores any other key.
     */
    data class SupplierFields(
        @SerializedName("company_name") val companyName: String? = null
    )
}
