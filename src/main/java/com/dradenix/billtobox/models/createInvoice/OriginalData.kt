package com.dradenix.billtobox.models.createInvoice

/**
 * The invoice a credit note corrects: its number and date, and the numbers picked when it
 * corrects several (sent as "multiple_invoice_number").
 */
class OriginalData(
    val originalInvoiceNumber: String?,
    val originalInvoiceDate: String?,
    val multipleInvoiceNumber: Map<*, *>?,
)
