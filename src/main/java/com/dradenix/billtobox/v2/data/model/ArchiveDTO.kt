/*
 * Maps one archived invoice record from JSON onto the InvoiceDocument interface. Gson fills the
 * constructor fields by their serialized names. The overridden getters then derive the interface
 * values from those fields, from the nested properties and draftAttributes objects, or from fixed
 * results. Nothing is shared or mutated, and every getter is recomputed on each read from
 * immutable fields. Several interface values are renamed fields, a few are always null or empty,
 * and the three reference getters prefer draft values over stored ones.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null rather than
 * failing. Fields typed Any? take whatever value shape Gson produces for that key.
 */
data class ArchiveDTO(
    val id: String? = null,
    @SerializedName("up_doc_ref") val upDocRef: String? = null,
    override val status: String? = null,
    @SerializedName("filename") override val fileName: String? = null,
    @SerializedName("customer_id") val customerID: Any? = null,
    val customer: CustomerSupplierDTO? = null,
    @SerializedName("enterprise_id") val enterpriseID: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("invoice_number") override val invoiceNumber: String? = null,
    @SerializedName("invoice_type") override val invoiceType: String? = null,
    @SerializedName("invoice_amount") val invoiceAmount: String? = null,
    @SerializedName("customer_email") override val customerEmail: String? = null,
    @SerializedName("invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName("invoice_date") override val invoiceDate: String? = null,
    @SerializedName("request_mandate") val requestMandate: Any? = null,
    @SerializedName("lock_version") val lockVersion: String? = null,
    override val channel: String? = null,
    @SerializedName("page_count") val pageCount: String? = null,
    val archived: Any? = null,
    @SerializedName("mandate_requested") val mandateRequested: Any? = null,
    @SerializedName("group_key") val groupKey: Any? = null,
    @SerializedName("print_up_doc_ref") val printUpDocRef: Any? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("payment_reference") override val paymentReference: String? = null,
    @SerializedName("payment_due_date") val paymentDueDate: String? = null,
    @SerializedName("supplier_id") val supplierID: String? = null,
    @SerializedName("exclusive_invoice_amount") val exclusiveInvoiceAmount: String? = null,
    @SerializedName("payable_amount") val payableAmount: Any? = null,
    @SerializedName("paymail_properties") val paymailProperties: String? = null,
    @SerializedName("destination_identifier") val destinationIdentifier: Any? = null,
    override val source: String? = null,
    @SerializedName("invoice_number_range_id") val invoiceNumberRangeID: Any? = null,
    @SerializedName("original_status") val originalStatus: Any? = null,
    @SerializedName("personal_message") override val personalMessage: String? = null,
    @SerializedName("on_hold") val onHold: Boolean? = null,
    @SerializedName("valid_to_be_sent") val validToBeSent: Any? = null,
    @SerializedName("is_pdfa") val isPdfa: Any? = null,
    @SerializedName("foreign_document_uuid") val foreignDocumentUUID: Any? = null,
    @SerializedName("foreign_source_name") val foreignSourceName: Any? = null,
    @SerializedName("amount_paid") override val amountPaid: String? = null,
    val suspended: Boolean? = null,
    @SerializedName("payment_method") override val paymentMethod: String? = null,
    val language: Any? = null,
    val disputed: Boolean? = null,
    @SerializedName("open_balance") override val openBalance: String? = null,
    @SerializedName("accounting_status") override val accountingStatus: String? = null,
    @SerializedName("original_file_extension") val originalFileExtension: String? = null,
    @SerializedName("status_updated_at") val statusUpdatedAt: String? = null,
    val properties: ArchivePropertiesDTO? = null,
    @SerializedName("original_document_type") val originalDocumentType: String? = null,
    @SerializedName("consolidation_status") val consolidationStatus: Any? = null,
    @SerializedName("consolidated_invoice_udr") val consolidatedInvoiceUdr: Any? = null,
    @SerializedName("source_details") val sourceDetails: Any? = null,
    @SerializedName("supplier_vat") val _supplierVat: String? = null,
    @SerializedName("payment_allowed") override val paymentAllowed: Boolean? = null,
    val blocked: Boolean? = null,
    @SerializedName("block_reason") override val blockReason: String? = null,
    @SerializedName("blocked_at") val blockedAt: Any? = null,
    @SerializedName("archived_bundle_consumed_at") val archivedBundleConsumedAt: String? = null,
    @SerializedName("discount_amount") override val discountAmount: String? = null,
    @SerializedName("prepaid_amount") override val prepaidAmount: String? = null,
    @SerializedName("vat_amount") val vatAmount: String? = null,
    @SerializedName("paid_by") val paidBy: Any? = null,
    @SerializedName("customer_name") override val customerName: String? = null,
    @SerializedName("upinvoice_created_at") val upinvoiceCreatedAt: String? = null,
    @SerializedName("gross_amount") val grossAmount: Double? = null,
    @SerializedName("due_date") override val dueDate: String? = null,
    override val currency: String? = null,
    @SerializedName("payment_status") override val paymentStatus: String? = null,
    @SerializedName("document_comments") val documentComments: Any? = null,
    @SerializedName("draft_attributes") val draftAttributes: ArchiveDraftAttributesDTO? = null,
    @SerializedName("display_payment_status") val displayPaymentStatus: String? = null
): InvoiceDocument {

    // The interface's document reference comes from up_doc_ref, not from id.
    override val docRef: String?
        get() = upDocRef

    // Null when properties is absent or has no contract number.
    override val contractNumber: String?
        get() = properties?.contractNumber

    // The sent date is the created_at value, not status_updated_at or upinvoice_created_at.
    override val sentDate: String?
        get() = createdAt

    // The total is the invoice_amount string; the Double grossAmount is not used here.
    override val total: String?
        get() = invoiceAmount

    // The VAT-exclusive total comes from exclusive_invoice_amount and stays a string.
    override val totalVatExcl: String?
        get() = exclusiveInvoiceAmount

    // Returns the same value as customerEmail.
    override val email: String?
        get() = customerEmail

    // Null when the nested customer object is absent, as well as when it has no country.
    override val customerCountry: String?
        get() = customer?.country

    // Always null, whatever the JSON held.
    override val interestOnArrears: String?
        get() = null

    // Always null, like interestOnArrears.
    override val supplyDate: String?
        get() = null

    // Like contractNumber, this is null whenever properties is absent.
    override val journalNumber: String?
        get() = properties?.journalNumber

    // Read from properties, so it is null when that object is missing.
    override val paymentDate: String?
        get() = properties?.paymentDate

    // Always an empty list and never null, so callers that iterate lines see none here.
    override val invoiceLines: List<InvoiceLine>
        get() = emptyList()

    // Draft attributes take precedence over the stored properties
    override val customerReference: String?
        get() = draftAttributes?.customerReference ?: properties?.customerReference

    // Same draft-first rule: with draftAttributes.poNumber "PO-7" and properties.poNumber "PO-3"
    // the result is "PO-7". With no draft value it falls back to "PO-3", and it is null only when
    // both are null.
    override val poNumber: String?
        get() = draftAttributes?.poNumber ?: properties?.poNumber

    // Any non-null draft supplierReference wins, even when properties also holds one.
    override val supplierReference: String?
        get() = draftAttributes?.supplierReference ?: properties?.supplierReference
}
