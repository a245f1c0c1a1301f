package com.dradenix.billtobox.data.company

import unnamed.Alias
import androidx.annotation.Keep

@Keep
data class ProductCatalogDTO(
    @Alias("id") var id: Int,
    @Alias("quantity") var quantity: String?,
    @Alias("name") var name: String?,
    @Alias("description") var description: String?,
    @Alias("price") var price: String?,
    @Alias("currency") var currency: String?,
    @Alias("vat_percentage_id") var vatPercentageId: String?,
    @Alias("enterprise_id") var enterpriseId: String?,
    @Alias("reference") var reference: String?,
    @Alias("unit") var unit: String?,
    @Alias("vat_identifier") var vatIdentifier: Any?,
    @Alias("unit_code") var unitCode: String?
) {

    /**
     * Copies every field one-to-one. vatIdentifier is passed unchanged, so it may still be a list,
     * a scalar or null.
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
