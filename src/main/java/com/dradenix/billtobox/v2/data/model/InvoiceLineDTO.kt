/*
 * Holds one invoice line as Gson fills it from snake_case JSON keys, and presents it through the
 * InvoiceLine interface. Some interface members come straight from constructor properties, while
 * others are computed getters that replace null or blank data with fallback values.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.InvoiceLine

data class InvoiceLineDTO(
    @SerializedName("vat_id")
    val vatId: Any? = null,
    @SerializedName("service_vat_amount")
    val serviceVatAmount: String? = null,
    @SerializedName("service_subtotal")
    val serviceSubtotal: String? = null,
    @SerializedName("service_gross")
    val serviceGross: String? = null,
    @SerializedName("service_vat")
    val serviceVat: String? = null,
    @SerializedName("service_description")
    override val serviceDescription: String? = null,
    @SerializedName("service_quantity")
    val serviceQuantity: String? = null,
    @SerializedName("service_name")
    override val serviceName: String? = null,
    @SerializedName("service_unit_code")
    val serviceUnitCode: String? = null,
    @SerializedName("service_price")
    override val price: String? = null,
    @SerializedName("service_discount_perc")
    override val discountPercent: String? = null,
    @SerializedName("delivery_note_number")
    override val deliveryNoteNumber: String?,
    @SerializedName("supplier_item_number")
    override val itemNumber: String?,
    @SerializedName("service_classification_identifier")
    override val classificationIdentifier: String?,
    @SerializedName("service_classification_type")
    override val classificationType: String?,
) : InvoiceLine {
    // A missing or blank quantity counts as one.
    override val quantity: String
        get() = when {
            // The null check also lets Kotlin smart-cast serviceQuantity to String, so it can be
            // returned as the non-null quantity.
            serviceQuantity != null && !serviceQuantity.isBlank() -> serviceQuantity
            else -> "1"
        }

    override val unitCode: String?
        get() = serviceUnitCode
    /**
     * Missing amounts become an empty string rather than null, so subtotal, grossPrice, vat and
     * vatAmount are never null, and callers must treat "" as absent.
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
     * vatId is typed Any? because the JSON may hold a single value or an array. A list such as [5,
     * null, "7"] becomes ["5", "7"], a scalar 5 becomes "5", and null becomes "".
     */
    override val vatIds: Any
        get() = when (vatId) {
            is List<*> -> vatId.mapNotNull { it?.toString() }
            else -> vatId?.toString() ?: ""
        }
}
