package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Every field is nullable with a null default, so keys missing from the payload deserialize as
 * null. Fields typed Any? accept whatever JSON type arrives and must be checked before use.
 */
data class ArchiveDTO(
    val id: String? = null,
    @Alias("up_doc_ref") val upDocRef: String? = null,
    override val status: String? = null,
    @Alias("filename") override val fileName: String? = null,
    @Alias("customer_id") val customerID: Any? = null,
    val customer: CustomerSupplierDTO? = null,
    @Alias("enterprise_id") val enterpriseID: String? = null,
    @Alias("created_at") val createdAt: String? = null,
    @Alias("updated_at") val updatedAt: String? = null,
    @Alias("invoice_number") override val invoiceNumber: String? = null,
    @Alias("invoice_type") override val invoiceType: String? = null,
    @Alias("invoice_amount") val invoiceAmount: String? = null,
    @Alias("customer_email") override val customerEmail: String? = null,
    @Alias("invoice_currency") val invoiceCurrency: String? = null,
    @Alias("invoice_date") override val invoiceDate: String? = null,
    @Alias("request_mandate") val requestMandate: Any? = null,
    @Alias("lock_version") val lockVersion: String? = null,
    override val channel: String? = null,
    @Alias("page_count") val pageCount: String? = null,
    val archived: Any? = null,
    @Alias("mandate_requested") val mandateRequested: Any? = null,
    @Alias("group_key") val groupKey: Any? = null,
    @Alias("print_up_doc_ref") val printUpDocRef: Any? = null,
    @Alias("document_type") val documentType: String? = null,
    @Alias("payment_reference") override val paymentReference: String? = null,
    @Alias("payment_due_date") val paymentDueDate: String? = null,
    @Alias("supplier_id") val supplierID: String? = null,
    @Alias("exclusive_invoice_amount") val exclusiveInvoiceAmount: String? = null,
    @Alias("payable_amount") val payableAmount: Any? = null,
    @Alias("paymail_properties") val paymailProperties: String? = null,
    @Alias("destination_identifier") val destinationIdentifier: Any? = null,
    override val source: String? = null,
    @Alias("invoice_number_range_id") val invoiceNumberRangeID: Any? = null,
    @Alias("original_status") val originalStatus: Any? = null,
    @Alias("personal_message") override val personalMessage: String? = null,
    @Alias("on_hold") val onHold: Boolean? = null,
    @Alias("valid_to_be_sent") val validToBeSent: Any? = null,
    @Alias("is_pdfa") val isPdfa: Any? = null,
    @Alias("foreign_document_uuid") val foreignDocumentUUID: Any? = null,
    @Alias("foreign_source_name") val foreignSourceName: Any? = null,
    @Alias("amount_paid") override val amountPaid: String? = null,
    val suspended: Boolean? = null,
    @Alias("payment_method") override val paymentMethod: String? = null,
    val language: Any? = null,
    val disputed: Boolean? = null,
    @Alias("open_balance") override val openBalance: String? = null,
    @Alias("accounting_status") override val accountingStatus: String? = null,
    @Alias("original_file_extension") val originalFileExtension: String? = null,
    @Alias("status_updated_at") val statusUpdatedAt: String? = null,
    val properties: Properties? = null,
    @Alias("original_document_type") val originalDocumentType: String? = null,
    @Alias("consolidation_status") val consolidationStatus: Any? = null,
    @Alias("consolidated_invoice_udr") val consolidatedInvoiceUdr: Any? = null,
    @Alias("source_details") val sourceDetails: Any? = null,
    @Alias("supplier_vat") val _supplierVat: String? = null,
    @Alias("payment_allowed") override val paymentAllowed: Boolean? = null,
    val blocked: Boolean? = null,
    @Alias("block_reason") override val blockReason: String? = null,
    @Alias("blocked_at") val blockedAt: Any? = null,
    @Alias("archived_bundle_consumed_at") val archivedBundleConsumedAt: String? = null,
    @Alias("discount_amount") override val discountAmount: String? = null,
    @Alias("prepaid_amount") override val prepaidAmount: String? = null,
    @Alias("vat_amount") val vatAmount: String? = null,
    @Alias("paid_by") val paidBy: Any? = null,
    @Alias("customer_name") override val customerName: String? = null,
    @Alias("upinvoice_created_at") val upinvoiceCreatedAt: String? = null,
    @Alias("gross_amount") val grossAmount: Double? = null,
    @Alias("due_date") override val dueDate: String? = null,
    override val currency: String? = null,
    @Alias("payment_status") override val paymentStatus: String? = null,
    @Alias("document_comments") val documentComments: Any? = null,
    @Alias("draft_attributes") val draftAttributes: DraftAttributes? = null,
    @Alias("display_payment_status") val displayPaymentStatus: String? = null
): InvoiceDocument {

    // The document reference is the UP doc ref, not the record id.
    override val docRef: String?
        get() = upDocRef

    override val contractNumber: String?
        get() = properties?.contractNumber

    // The creation timestamp stands in for the send date, so it reflects when the record was
    // created, not a separate send event.
    override val sentDate: String?
        get() = createdAt

    // Exposes the string invoice amount rather than the numeric gross amount, so the value keeps
    // the server's formatting.
    override val total: String?
        get() = invoiceAmount

    override val totalVatExcl: String?
        get() = exclusiveInvoiceAmount

    override val email: String?
        get() = customerEmail

    // Null whenever the embedded customer object is absent, even if a customer id is present.
    override val customerCountry: String?
        get() = customer?.country

    // Always null here; no archive field supplies this value.
    override val interestOnArrears: String?
        get() = null

    // Always null here; no archive field supplies this value.
    override val supplyDate: String?
        get() = null

    override val journalNumber: String?
        get() = properties?.journalNumber

    override val paymentDate: String?
        get() = properties?.paymentDate

    // Always empty: archive records carry no line items, so callers iterating lines get nothing
    // rather than null.
    override val invoiceLines: List<InvoiceLine>
        get() = emptyList()

    // Draft attributes take precedence over the stored properties
    override val customerReference: String?
        get() = draftAttributes?.customerReference ?: properties?.customerReference

    // The Elvis operator falls back only on null, so an empty string in the draft attributes still
    // wins over a stored property value.
    override val poNumber: String?
        get() = draftAttributes?.poNumber ?: properties?.poNumber

    override val supplierReference: String?
        get() = draftAttributes?.supplierReference ?: properties?.supplierReference
}
