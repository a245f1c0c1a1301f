/*
 * Holds one line of a sale draft document as it arrives in JSON, with Gson's SerializedName
 * mapping each snake_case key onto a camelCase property. Fields without the annotation (id,
 * source, exempt) use their property names as keys. Quantities, prices, VAT rates, subtotals and
 * discounts are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.MultipleVats

/**
 * Every parameter is nullable and defaults to null, so a key missing from the JSON yields null,
 * and Kotlin also generates a no-argument constructor. The properties typed Any? accept whatever
 * JSON shape arrives, such as a string, a number or a nested object, and callers must check the
 * runtime type before use.
 */
data class SaleDraftDocumentLine(
    val id: Long? = null,

    @SerializedName("draft_document_id")
    val draftDocumentID: Long? = null,

    @SerializedName("service_name")
    val serviceName: String? = null,

    @SerializedName("service_description")
    val serviceDescription: String? = null,

    @SerializedName("service_quantity")
    val serviceQuantity: String? = null,

    @SerializedName("service_price")
    val servicePrice: String? = null,

    @SerializedName("service_vat")
    val serviceVat: String? = null,

    @SerializedName("service_subtotal")
    val serviceSubtotal: String? = null,

    @SerializedName("service_vat_amount")
    val serviceVatAmount: String? = null,

    @SerializedName("vat_id")
    val vatID: String? = null,

    val source: String? = null,

    @SerializedName("service_discount_perc")
    val serviceDiscountPerc: String? = null,

    @SerializedName("service_discount")
    val serviceDiscount: String? = null,

    @SerializedName("service_gtu_code")
    val serviceGtuCode: Any? = null,

    @SerializedName("reverse_charge")
    val reverseCharge: Boolean? = null,

    val exempt: Boolean? = null,

    @SerializedName("description_code")
    val descriptionCode: String? = null,

    @SerializedName("vat_code")
    val vatCode: Any? = null,

    @SerializedName("multiple_vats")
    val multipleVats: MultipleVats? = null,

    @SerializedName("po_line_number")
    val poLineNumber: Any? = null,

    @SerializedName("supplier_item_number")
    val supplierItemNumber: Any? = null,

    @SerializedName("delivery_note_number")
    val deliveryNoteNumber: Any? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("service_unit_code")
    val serviceUnitCode: String? = null,

    @SerializedName("service_unit_description")
    val serviceUnitDescription: String? = null,

    @SerializedName("service_classification_identifier")
    val serviceClassificationIdentifier: Any? = null,

    @SerializedName("service_classification_type")
    val serviceClassificationType: Any? = null
)
