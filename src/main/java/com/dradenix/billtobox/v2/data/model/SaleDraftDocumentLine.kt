package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.MultipleVats

/**
 * Every property is nullable and defaults to null, so a line can be built with no arguments and
 * any value left out stays null. Quantity, price, VAT, subtotal and discount are held as String,
 * not numbers, so they must be parsed before any arithmetic. Properties typed Any? carry no type
 * check and need casting before use.
 */
data class SaleDraftDocumentLine(
    val id: Long? = null,

    @Alias("draft_document_id")
    val draftDocumentID: Long? = null,

    @Alias("service_name")
    val serviceName: String? = null,

    @Alias("service_description")
    val serviceDescription: String? = null,

    @Alias("service_quantity")
    val serviceQuantity: String? = null,

    @Alias("service_price")
    val servicePrice: String? = null,

    @Alias("service_vat")
    val serviceVat: String? = null,

    @Alias("service_subtotal")
    val serviceSubtotal: String? = null,

    @Alias("service_vat_amount")
    val serviceVatAmount: String? = null,

    @Alias("vat_id")
    val vatID: String? = null,

    val source: String? = null,

    @Alias("service_discount_perc")
    val serviceDiscountPerc: String? = null,

    @Alias("service_discount")
    val serviceDiscount: String? = null,

    @Alias("service_gtu_code")
    val serviceGtuCode: Any? = null,

    @Alias("reverse_charge")
    val reverseCharge: Boolean? = null,

    val exempt: Boolean? = null,

    @Alias("description_code")
    val descriptionCode: String? = null,

    @Alias("vat_code")
    val vatCode: Any? = null,

    @Alias("multiple_vats")
    val multipleVats: MultipleVats? = null,

    @Alias("po_line_number")
    val poLineNumber: Any? = null,

    @Alias("supplier_item_number")
    val supplierItemNumber: Any? = null,

    @Alias("delivery_note_number")
    val deliveryNoteNumber: Any? = null,

    @Alias("created_at")
    val createdAt: String? = null,

    @Alias("updated_at")
    val updatedAt: String? = null,

    @Alias("service_unit_code")
    val serviceUnitCode: String? = null,

    @Alias("service_unit_description")
    val serviceUnitDescription: String? = null,

    @Alias("service_classification_identifier")
    val serviceClassificationIdentifier: Any? = null,

    @Alias("service_classification_type")
    val serviceClassificationType: Any? = null
)
