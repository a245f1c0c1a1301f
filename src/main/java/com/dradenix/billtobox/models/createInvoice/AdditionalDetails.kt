package com.dradenix.billtobox.models.createInvoice

/** The optional header fields of a drafted invoice (sent as "additional_details"). */
class AdditionalDetails(
    val poNumber: String?,
    val customerReference: String?,
    val supplierReference: String?,
    val contractNumber: String?,
    val interestOnArrears: String?,
    val comments: String?,
    val language: String?,
    val appendIbanMessageSample: Boolean,
    val displayIbanMessageSample: Boolean,
    val vatRegisterDate: String?,
)
