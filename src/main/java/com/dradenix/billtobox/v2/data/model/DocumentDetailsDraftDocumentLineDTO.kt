/*
 * Represents one line item of a draft document as read from JSON and presents it through the
 * InvoiceLine interface. Most interface properties are bound directly to JSON fields in the
 * constructor. The rest are getters that turn nullable raw fields into non-null values with
 * fallbacks, so callers never see null for VAT, amounts, quantity or gross price.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.InvoiceLine

/**
 * The vat_id field is kept as Any? because its JSON shape is not fixed. The vatIds getter
 * normalizes it: for example, ["21", null] becomes ["21"], and null becomes "".
 */
class DocumentDetailsDraftDocumentLineDTO(
    @SerializedName("service_vat") val serviceVat: String?,
    @SerializedName("service_vat_amount") val serviceVatAmount: String?,
    @SerializedName("service_subtotal") val serviceSubtotal: String?,
    @SerializedName("service_gross") val serviceGross: String?,
    @SerializedName("service_quantity") val serviceQuantity: String?,
    @SerializedName("vat_id") val vatId: Any?,
    @SerializedName("reverse_charge") val reverseCharge: Boolean?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("exempt") val exempt: Boolean?,
    @SerializedName("multiple_vats") val multipleVats: List<String>? = null,
    @SerializedName("service_description") override val serviceDescription: String? = null,
    @SerializedName("service_name") override val serviceName: String?,
    @SerializedName("service_unit_code") override val unitCode: String?,
    @SerializedName("service_price") override val price: String?,
    @SerializedName("service_discount_perc") override val discountPercent: String?,
    @SerializedName("delivery_note_number") override val deliveryNoteNumber: String?,
    @SerializedName("supplier_item_number") override val itemNumber: String?,
    @SerializedName("service_classification_identifier") override val classificationIdentifier: String?,
    @SerializedName("service_classification_type") override val classificationType: String?
) : InvoiceLine {
    /**
     * A missing VAT value is reported as an empty string instead of null. The two getters below
     * follow the same rule.
     */
    override val vat: String
        get() = serviceVat ?: ""

    override val vatAmount: String
        get() = serviceVatAmount ?: ""

    override val subtotal: String
        get() = serviceSubtotal ?: ""

    // A list of VAT ids yields its non-null entries as strings; anything else yields a single string.
    override val vatIds: Any
        get() = if (vatId is List<*>) vatId.mapNotNull { it?.toString() } else vatId?.toString() ?: ""

    /**
     * A quantity that is null, empty or only whitespace such as "  " falls back to "1". A value
     * such as "3" is returned unchanged.
     */
    override val quantity: String
        get() = if (!serviceQuantity.isNullOrBlank()) serviceQuantity else "1"

    override val grossPrice: String
        get() = serviceGross ?: ""
}
