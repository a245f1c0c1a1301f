package com.dradenix.billtobox.models.createInvoice

/**
 * One line of a drafted invoice, built from the line editor's values. A line with one VAT rate
 * holds its percentage and id in [serviceVAT] and [vatId]; a line with several holds lists there,
 * with [vatCode] (the rates' identifiers, comma-joined) and [multipleVats] (the percentages).
 */
class ServiceLine(
    serviceCode: String?,
    descriptionCode: String?,
    openItemsValue: String?,
    selectedUnit: String?,
    priceValue: String?,
    discountValue: String?,
    vatPercentageValue: Any?,
    vatType: Any?,
    subtotalValue: String?,
    subtotalWithVATValue: String?,
    subtotalVATValue: String?,
    serviceLineSource: String?,
    vatReference: String? = null,
    vatReferenceIndexList: List<String>? = null,
    val classificationIdentifier: String? = null,
    val classificationType: String? = null,
    val deliveryNoteNumber: String? = null,
    val supplierItemNumber: String? = null,
) {
    val serviceName: String? = serviceCode
    val serviceDescription: String? = descriptionCode
    val serviceQuantity: String? = openItemsValue
    val serviceUnitCode: String? = selectedUnit
    val servicePrice: String? = priceValue
    val serviceDiscount: String? = discountValue
    val serviceVAT: Any? = vatPercentageValue
    val vatId: Any? = vatType
    val serviceSubtotal: String? = subtotalValue
    val serviceGross: String? = subtotalWithVATValue
    val serviceVATAmount: String? = subtotalVATValue
    val source: String? = serviceLineSource
    val vatCode: String? = vatReference
    val multipleVats: List<String>? = vatReferenceIndexList
}
