/*
 * Gson target for one product inside a catalog page, carrying the same JSON keys as ProductCatalog
 * but without Parcel support.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ProductCatalogDTO(
    @SerializedName("id") var id: Int,
    @SerializedName("quantity") var quantity: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("vat_percentage_id") var vatPercentageId: String?,
    @SerializedName("enterprise_id") var enterpriseId: String?,
    @SerializedName("reference") var reference: String?,
    @SerializedName("unit") var unit: String?,
    @SerializedName("vat_identifier") var vatIdentifier: Any?,
    @SerializedName("unit_code") var unitCode: String?
) {

    /**
     * Copies every field one to one. vatIdentifier keeps whatever shape Gson produced, list or
     * scalar, and ProductCatalog handles both.
     */
    fun toProductCatalog(): ProductCatalog = ProductCatalog(
        id = id,
        quantity = quantity,
        name = name,
        description = description,
        price = price,
        currency = currency,
        vatPercentageId = vatPercentageId,
        enterpriseId = enterpriseId,
        reference = reference,
        unit = unit,
        vatIdentifier = vatIdentifier,
        unitCode = unitCode
    )
}
