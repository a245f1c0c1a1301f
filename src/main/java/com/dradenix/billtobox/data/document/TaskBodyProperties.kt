/*
 * Gson model of a task body's properties: SEPA file name and path, a document reference, an email
 * file and invoice fields, with the invoice amount kept as raw text.
 */
package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

/**
 * The amount arrives as a string, so invoiceAmountNumber parses it when read; for example "12.5"
 * gives 12.5 and "abc" gives 0.0.
 */
@JsonModel
data class TaskBodyProperties(
    @SerializedName(value = "sepa_file_name") val sepaFileName: String?,
    @SerializedName(value = "sepa_file_path") val sepaFilePath: String?,
    @SerializedName(value = "up_doc_ref") val upDocRef: String?,
    @SerializedName(value = "email_file") val emailFile: String?,
    @SerializedName(value = "customer_name") val customerName: String? = null,
    @SerializedName(value = "invoice_amount") val _invoiceAmount: String? = null,
    @SerializedName(value = "invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName(value = "invoice_number") val invoiceNumber: String? = null,
    @SerializedName(value = "supplier") val supplier: String? = null
) {

    // Parsed invoice amount, 0.0 when missing or not a number
    val invoiceAmountNumber: Double
        get() = _invoiceAmount?.toDoubleOrNull() ?: 0.0
}
