/*
 * Deserializes a draft invoice document from server JSON through Gson field names and presents it
 * as an InvoiceDocument. Stored fields hold the raw values. Computed getters rebuild the remaining
 * fields on every access, usually through fallback chains that try the structured properties
 * object first, then the draft attribute list, and then the embedded customer. No state is cached
 * or changed after construction, so the getters can be read in any order.
 */
package com.dradenix.billtobox.v2.data.model

import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.models.documents.documentDetails.DTOUtils
import com.google.gson.annotations.SerializedName
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Constructor parameters marked override satisfy InvoiceDocument directly, while the others
 * (status fields, properties, blocked, dates, memberFields, customer) only feed the computed
 * getters below.
 */
class DocumentDetailsDraftDTO(
    @SerializedName("filename")
    override val fileName: String? = null,
    @SerializedName("up_doc_ref")
    override val docRef: String? = null,
    @SerializedName("status")
    override val status: String? = null,
    @SerializedName("accounting_status")
    override val accountingStatus: String? = null,
    @SerializedName("customer_email")
    override val customerEmail: String? = null,
    override val source: String? = null,
    @SerializedName("payment_method")
    override val paymentMethod: String? = null,
    @SerializedName("display_payment_status")
    val displayPaymentStatus: String?,
    @SerializedName("payment_status")
    val _paymentStatus: String?,
    @SerializedName("payment_date")
    override val paymentDate: String?,
    @SerializedName("amount_paid")
    override val amountPaid: String?,
    @SerializedName("payment_allowed")
    override val paymentAllowed: Boolean? = null,
    @SerializedName("properties")
    val properties: DocumentDetailsPropertiesDTO?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("block_reason")
    override val blockReason: String?,
    @SerializedName("draft_document_attributes")
    override val draftDocumentAttributes: List<DraftDocumentAttributeDTO>?,
    @SerializedName("payment_reference")
    override val paymentReference: String?,
    @SerializedName("invoice_currency")
    override val currency: String?,
    @SerializedName("open_balance")
    override val openBalance: String?,
    @SerializedName("invoice_amount")
    override val total: String?,
    @SerializedName("personal_message")
    override val personalMessage: String?,
    @SerializedName("draft_document_lines")
    val draftDocumentLines: List<DocumentDetailsDraftDocumentLineDTO>,
    @SerializedName("exclusive_invoice_amount")
    override val totalVatExcl: String?,
    @SerializedName("payment_due_date")
    override val dueDate: String?,
    @SerializedName("invoice_date")
    override val invoiceDate: String?,
    @SerializedName("invoice_number")
    override val invoiceNumber: String?,
    @SerializedName("prepaid_amount")
    override val prepaidAmount: String?,
    @SerializedName("invoice_type")
    override val invoiceType: String?,
    @SerializedName("channel")
    override val channel: String?,
    @SerializedName("status_updated_at")
    val statusUpdatedAt: String?,
    @SerializedName("customer_id")
    override val customerId: String?,
    @SerializedName("supplier_id")
    override val supplierId: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("archived_bundle_consumed_at")
    val archivedBundleConsumedAt: String?,
    @SerializedName("invoice_number_range_id")
    override val invoiceNumberRangeId: String?,
    @SerializedName("discount_amount")
    override val discountAmount: String? = null,
    @SerializedName("member_fields")
    val memberFields: MemberFieldsDTO? = null,
    @SerializedName("customer")
    val customer: CustomerInfo? = null,
) : InvoiceDocument {
    // Looks up the value of a draft document attribute by its name.
    private fun attrOf(name: DraftDocumentAttributeDTO.Attrs): String? =
        draftDocumentAttributes?.find { it.attributeName == name.name }?.attributeValue

    // The null-safe chain yields null when either the customer or its extra properties are absent.
    override val accountingOffice: String?
        get() = customer?.extraProperties?.accountingOffice

    // Kotlin's String?.toBoolean gives true only for a case-insensitive "true", so "TRUE" becomes
    // true, while "yes", "1" or a missing attribute become false.
    override val attachEfff: Boolean
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.attach_efff).toBoolean()

    override val attachPdf: Boolean
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.attach_pdf).toBoolean()

    // Like the getters around it, this is read from the attribute list on each access.
    override val buyerReference: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.buyer_reference)

    // A non-null value in properties wins even if a contract_number attribute also exists, and the
    // attribute is used only when properties or its field is null.
    override val contractNumber: String?
        get() = properties?.contractNumber ?: attrOf(DraftDocumentAttributeDTO.Attrs.contract_number)

    override val customerCountry: String?
        get() = customer?.customerCountry

    override val customerCodeService: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.customer_code_service)

    // Three-level fallback: for example, with properties null, no customer_name attribute and a
    // customer named "Acme", the result is "Acme".
    override val customerName: String?
        get() = properties?.customerName ?: attrOf(DraftDocumentAttributeDTO.Attrs.customer_name)
        ?: customer?.customerName

    override val customerReference: String?
        get() = properties?.customerReference ?: attrOf(DraftDocumentAttributeDTO.Attrs.customer_reference)

    override val customerSiret: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.customer_siret)

    override val email: String?
        get() = customerEmail

    override val interestOnArrears: String?
        get() = properties?.interestOnArrears ?: attrOf(DraftDocumentAttributeDTO.Attrs.interest_on_arrears)

    // The returned list is the draft line list itself, so DocumentDetailsDraftDocumentLineDTO must
    // be an InvoiceLine for this to compile.
    override val invoiceLines: List<InvoiceLine>
        get() = draftDocumentLines

    override val journalNumber: String?
        get() = properties?.journalNumber

    override val managerBody: String?
        get() = customer?.extraProperties?.managerBody

    override val metadataFromUbl: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.metadata_from_ubl)

    // DTOUtils parses the raw attribute string; when the attribute is missing the result is an
    // empty list rather than null.
    override val multipleInvoiceNumbers: List<CharSequence>
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.multiple_invoice_number)?.let { DTOUtils.getMultipleInvoiceNumbers(it) }
            ?: listOf()

    override val originalInvoiceDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.original_invoice_date)

    override val originalInvoiceNumber: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.original_invoice_number)

    // Prefers the display status, then the raw payment status, then the general document status.
    // For example, with displayPaymentStatus null, _paymentStatus "paid" and status "sent", the
    // result is "paid".
    override val paymentStatus: String?
        get() = displayPaymentStatus ?: _paymentStatus ?: status

    override val poNumber: String?
        get() = properties?.poNumber ?: attrOf(DraftDocumentAttributeDTO.Attrs.po_number)

    override val processingUnit: String?
        get() = customer?.extraProperties?.processingUnit

    // Uses the archived-bundle consumption time when present and otherwise falls back to the last
    // status change time.
    override val sentDate: String?
        get() = archivedBundleConsumedAt ?: statusUpdatedAt

    override val supplierReference: String?
        get() = properties?.supplierReference ?: attrOf(DraftDocumentAttributeDTO.Attrs.supplier_reference)

    override val supplierSiret: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.supplier_siret)

    override val supplierVat: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.supplier_vat)

    // The interface's supply date is taken from the actual_delivery_date attribute, whose name
    // differs from the property's.
    override val supplyDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.actual_delivery_date)

    override val vatRegisterDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.vat_register_date)

    // A missing blocked flag is treated as not blocked.
    override val isBlocked: Boolean
        get() = blocked ?: false

    // Looks for the member field whose key is "customer_siret". If memberFields, its field list or
    // a matching entry is absent, toBoolean receives null, and only the first matching entry is
    // consulted.
    override val isSiretCustomerRequired: Boolean
        get() = memberFields?.fields?.find { it.fieldKey == "customer_siret" }?.fieldRequired.toBoolean()
}
