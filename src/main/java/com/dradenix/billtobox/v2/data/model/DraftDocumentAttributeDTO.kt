package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.DocumentAttribute

/** One named attribute of a draft document, e.g. ("po_number", "PO-1"). */
@Keep
data class DraftDocumentAttributeDTO(
    @SerializedName("attribute_name")
    override val attributeName: String? = null,
    @SerializedName("attribute_value")
    override val attributeValue: String? = null,
) : DocumentAttribute {
    /** The attribute names the app reads; a constant's name is the attribute name. */
    @Suppress("EnumEntryName")
    enum class Attrs {
        actual_delivery_date,
        attach_efff,
        attach_pdf,
        buyer_reference,
        contract_number,
        customer_code_service,
        customer_name,
        customer_reference,
        customer_siret,
        interest_on_arrears,
        metadata_from_ubl,
        multiple_invoice_number,
        original_invoice_date,
        original_invoice_number,
        po_number,
        supplier_reference,
        supplier_siret,
        supplier_vat,
        vat_register_date,
    }
}
