package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * The amount is kept as text, so "12.50" reads as 12.5. A zero invoiceAmountNumber cannot tell a
 * real 0 from a missing amount. The first four fields have no default.
 */
@JsonModel
data class TaskBodyProperties(
    @Alias(value = "sepa_file_name") val sepaFileName: String?,
    @Alias(value = "sepa_file_path") val sepaFilePath: String?,
    @Alias(value = "up_doc_ref") val upDocRef: String?,
    @Alias(value = "email_file") val emailFile: String?,
    @Alias(value = "customer_name") val customerName: String? = null,
    @Alias(value = "invoice_amount") val _invoiceAmount: String? = null,
    @Alias(value = "invoice_currency") val invoiceCurrency: String? = null,
    @Alias(value = "invoice_number") val invoiceNumber: String? = null,
    @Alias(value = "supplier") val supplier: String? = null
) {

    // Parsed invoice amount, 0.0 when missing or not a number
    val invoiceAmountNumber: Double
        get() = _invoiceAmount?.toDoubleOrNull() ?: 0.0
}
