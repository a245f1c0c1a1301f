package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.InvoiceLine

/**
 * The last four properties have no default, so every construction must pass them.
 */
data class InvoiceLineDTO(
    @Alias("vat_id")
    val vatId: Any? = null,
    @Alias("service_vat_amount")
    val serviceVatAmount: String? = null,
    @Alias("service_subtotal")
    val serviceSubtotal: String? = null,
    @Alias("service_gross")
    val serviceGross: String? = null,
    @Alias("service_vat")
    val serviceVat: String? = null,
    @Alias("service_description")
    override val serviceDescription: String? = null,
    @Alias("service_quantity")
    val serviceQuantity: String? = null,
    @Alias("service_name")
    override val serviceName: String? = null,
    @Alias("service_unit_code")
    val serviceUnitCode: String? = null,
    @Alias("service_price")
    override val price: String? = null,
    @Alias("service_discount_perc")
    override val discountPercent: String? = null,
    @Alias("delivery_note_number")
    override val deliveryNoteNumber: String?,
    @Alias("supplier_item_number")
    override val itemNumber: String?,
    @Alias("service_classification_identifier")
    override val classificationIdentifier: String?,
    @Alias("service_classification_type")
    override val classificationType: String?,
) : InvoiceLine {
    // A missing or blank quantity counts as one.
    override val quantity: String
        get() = when {
            serviceQuantity != null && !serviceQuantity.isBlank() -> serviceQuantity
            else -> "1"
        }

    override val unitCode: String?
        get() = serviceUnitCode
    /**
     * Missing amounts read as empty strings, never null; unitCode alone stays nullable.
     */
    override val subtotal: String
        get() = serviceSubtotal ?: ""
    override val grossPrice: String
        get() = serviceGross ?: ""
    override val vat: String
        get() = serviceVat ?: ""
    override val vatAmount: String
        get() = serviceVatAmount ?: ""

    /**
     * A list id becomes strings with null entries dropped; anything else becomes its string, and
     * null becomes an empty string. Callers therefore get either a List or a String.
     */
    override val iid: Any
        get() = when (vatId) {
            is List<*> -> vatId.mapNotNull { it?.toString() }
            else -> vatId?.toString() ?: ""
        }
}
