package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.InvoiceLine

/** The document a task is about, as the task's details carry it. */
@Keep
data class DraftDocumentDTO(
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("up_doc_ref") val upDocRef: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("accounting_status") val accountingStatus: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("invoice_type") val invoiceType: String? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("supply_date") val supplyDate: String? = null,
    @SerializedName("invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName("invoice_amount") val invoiceAmount: String? = null,
    @SerializedName("exclusive_invoice_amount") val exclusiveInvoiceAmount: String? = null,
    @SerializedName("open_balance") val openBalance: String? = null,
    @SerializedName("amount_paid") val amountPaid: String? = null,
    @SerializedName("payment_due_date") val paymentDueDate: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("payment_date") val paymentDate: String? = null,
    @SerializedName("original_invoice_number") val originalInvoiceNumber: String? = null,
    @SerializedName("original_invoice_date") val originalInvoiceDate: String? = null,
    @SerializedName("properties") val properties: DocumentPropertiesDTO? = null,
    @SerializedName("draft_document_lines") val draftDocumentLines: List<DocumentDetailsDraftDocumentLineDTO>? = null,
) {
    /** The lines as invoice lines; null without lines. */
    val invoiceLines: List<InvoiceLine>? get() = draftDocumentLines
}

/** The party and reference fields of a task's document. */
@Keep
data class DocumentPropertiesDTO(
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_reference") val customerReference: String? = null,
    @SerializedName("supplier_reference") val supplierReference: String? = null,
    @SerializedName("po_number") val poNumber: String? = null,
    @SerializedName("contract_number") val contractNumber: String? = null,
    @SerializedName("payment_reference") val paymentReference: String? = null,
)
