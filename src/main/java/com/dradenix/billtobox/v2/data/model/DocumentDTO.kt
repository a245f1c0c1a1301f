package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.DocumentItem3
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Every field is nullable with a null default, so an instance can be built from any subset of
 * values.
 */
data class DocumentDTO(
    val id: String? = null,
    @Alias("up_doc_ref")
    val upDocRef: String? = null,
    override val status: String? = null,
    val filename: String? = null,
    @Alias("created_at")
    val createdAt: String? = null,
    @Alias("invoice_number")
    override val invoiceNumber: String? = null,
    @Alias("invoice_type")
    override val invoiceType: String? = null,
    @Alias("invoice_amount")
    val invoiceAmount: String? = null,
    @Alias("invoice_currency")
    val invoiceCurrency: String? = null,
    @Alias("invoice_date")
    override val invoiceDate: String? = null,
    @Alias("payment_reference")
    override val paymentReference: String? = null,
    @Alias("payment_due_date")
    val paymentDueDate: String? = null,
    @Alias("exclusive_invoice_amount")
    val exclusiveInvoiceAmount: String? = null,
    override val source: String? = null,
    @Alias("foreign_source_name")
    val foreignSourceName: Any? = null,
    @Alias("payment_method")
    override val paymentMethod: String? = null,
    @Alias("open_balance")
    override val openBalance: String? = null,
    @Alias("accounting_status")
    override val accountingStatus: String? = null,
    val properties: ActiveDocPropertiesDTO? = null,
    val blocked: Boolean? = null,
    @Alias("block_reason")
    override val blockReason: String? = null,
    @Alias("vat_amount")
    val vatAmount: String? = null,
    @Alias("display_status")
    val _displayStatus: String? = null,
    @Alias("display_status_label")
    val displayStatusLabel: String? = null,
    @Alias("display_status_tooltip")
    val displayStatusTooltip: String? = null,
    @Alias("vas_fields")
    val vasFields: Any? = null,
    val task: DocumentTaskDTO? = null,
    @Alias("po_number")
    override val poNumber: String? = null,
    @Alias("customer_reference")
    override val customerReference: String? = null,
    @Alias("supplier_reference")
    override val supplierReference: String? = null,
    @Alias("supplier")
    val supplier: DocumentSupplierDTO? = null,
    @Alias("customer")
    val customer: DocumentCustomerDTO? = null,
) : DocumentItem3, InvoiceDocument {

    // total comes from invoiceAmount, not exclusiveInvoiceAmount or vatAmount, and keeps the text
    // as received.
    override val total: String?
        get() = invoiceAmount

    override val docRef: String?
        get() = upDocRef

    override val fileName: String?
        get() = filename

    // A missing display_status becomes an empty string, so callers cannot tell an absent status
    // from a blank one.
    override val displayStatus: String
        get() = _displayStatus ?: ""

    // Always empty; this DTO carries no line items, so anything reading invoiceLines from it sees
    // none.
    override val invoiceLines: List<InvoiceLine?>
        get() = emptyList()
    // A null blocked flag counts as not blocked.
    override val isBlocked: Boolean
        get() = blocked ?: false
    // Interface members with no backing field here always return null.
    override val channel: String?
        get() = null
    override val dueDate: String?
        get() = paymentDueDate
    override val paymentDate: String?
        get() = null
    override val email: String?
        get() = null

    override val currency: String?
        get() = invoiceCurrency

    // Null whenever properties is absent; journalNumber follows the same rule.
    override val customerName: String?
        get() = properties?.customerName

    override val prepaidAmount: String?
        get() = null
    override val contractNumber: String?
        get() = null
    override val supplyDate: String?
        get() = null
    override val paymentStatus: String?
        get() = null
    override val sentDate: String?
        get() = null
    override val interestOnArrears: String?
        get() = null
    override val totalVatExcl: String?
        get() = null
    override val journalNumber: String?
        get() = properties?.journalNumber
    override val amountPaid: String?
        get() = null
}
