package com.dradenix.billtobox.v2.data.model

import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.models.documents.documentDetails.DTOUtils
import unnamed.Alias
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Maps a draft document payload onto InvoiceDocument. Values come from three places, the document
 * properties, the draft attribute list and the embedded customer, and getters often try them in a
 * fixed order. draftDocumentLines is the only non-nullable list here.
 */
class DocumentDetailsDraftDTO(
    @Alias("filename")
    override val fileName: String? = null,
    @Alias("up_doc_ref")
    override val docRef: String? = null,
    @Alias("status")
    override val status: String? = null,
    @Alias("accounting_status")
    override val accountingStatus: String? = null,
    @Alias("customer_email")
    override val customerEmail: String? = null,
    override val source: String? = null,
    @Alias("payment_method")
    override val paymentMethod: String? = null,
    @Alias("display_payment_status")
    val displayPaymentStatus: String?,
    @Alias("payment_status")
    val _paymentStatus: String?,
    @Alias("payment_date")
    override val paymentDate: String?,
    @Alias("amount_paid")
    override val amountPaid: String?,
    @Alias("payment_allowed")
    override val paymentAllowed: Boolean? = null,
    @Alias("properties")
    val properties: DocumentDetailsPropertiesDTO?,
    @Alias("blocked")
    val blocked: Boolean?,
    @Alias("block_reason")
    override val blockReason: String?,
    @Alias("draft_document_attributes")
    override val draftDocumentAttributes: List<DraftDocumentAttributeDTO>?,
    @Alias("payment_reference")
    override val paymentReference: String?,
    @Alias("invoice_currency")
    override val currency: String?,
    @Alias("open_balance")
    override val openBalance: String?,
    @Alias("invoice_amount")
    override val total: String?,
    @Alias("personal_message")
    override val personalMessage: String?,
    @Alias("draft_document_lines")
    val draftDocumentLines: List<DocumentDetailsDraftDocumentLineDTO>,
    @Alias("exclusive_invoice_amount")
    override val totalVatExcl: String?,
    @Alias("payment_due_date")
    override val dueDate: String?,
    @Alias("invoice_date")
    override val invoiceDate: String?,
    @Alias("invoice_number")
    override val invoiceNumber: String?,
    @Alias("prepaid_amount")
    override val prepaidAmount: String?,
    @Alias("invoice_type")
    override val invoiceType: String?,
    @Alias("channel")
    override val channel: String?,
    @Alias("status_updated_at")
    val statusUpdatedAt: String?,
    @Alias("customer_id")
    override val customerId: String?,
    @Alias("supplier_id")
    override val supplierId: String?,
    @Alias("created_at")
    val createdAt: String?,
    @Alias("archived_bundle_consumed_at")
    val archivedBundleConsumedAt: String?,
    @Alias("invoice_number_range_id")
    override val invoiceNumberRangeId: String?,
    @Alias("discount_amount")
    override val discountAmount: String? = null,
    @Alias("member_fields")
    val memberFields: MemberFieldsDTO? = null,
    @Alias("customer")
    val customer: CustomerInfo? = null,
) : InvoiceDocument {
    // Looks up the value of a draft document attribute by its name.
    private fun attrOf(name: DraftDocumentAttributeDTO.Attrs): String? =
        draftDocumentAttributes?.find { it.attributeName == name.name }?.attributeValue

    // This is null when no customer is embedded.
    override val accountingOffice: String?
        get() = customer?.extraPropertiesAlt?.accountingOffice

    // The attribute is matched by its enum constant name, so that spelling must match the payload.
    // Only the text "true", in any case, gives true; a missing attribute gives false.
    override val attachEfff: Boolean
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.attach_efff).toBoolean()

    override val attachPdf: Boolean
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.attach_pdf).toBoolean()

    // Unlike the getters around it, this is read once while the object is built, so it keeps the
    // attribute list's value from that moment.
    override val buyerReference: String? = attrOf(DraftDocumentAttributeDTO.Attrs.buyer_reference)

    // Properties win over the draft attribute, and only null falls through.
    override val contractNumber: String?
        get() = properties?.contractNumber ?: attrOf(DraftDocumentAttributeDTO.Attrs.contract_number)

    override val customerCountry: String?
        get() = customer?.countryAlt

    override val customerCodeService: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.customer_code_service)

    // Fallback order is properties, then the draft attribute, then the customer's company name.
    // Only null falls through, so an empty string stops the chain.
    override val customerName: String?
        get() = properties?.customerName ?: attrOf(DraftDocumentAttributeDTO.Attrs.customer_name)
        ?: customer?.companyNameAlt

    override val customerReference: String?
        get() = properties?.customerReference ?: attrOf(DraftDocumentAttributeDTO.Attrs.customer_reference)

    override val customerSiret: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.customer_siret)

    override val email: String?
        get() = customerEmail

    override val interestOnArrears: String?
        get() = properties?.interestOnArrears ?: attrOf(DraftDocumentAttributeDTO.Attrs.interest_on_arrears)

    // The line DTOs are returned as they are, so their type has to implement InvoiceLine.
    override val invoiceLines: List<InvoiceLine>
        get() = draftDocumentLines

    override val journalNumber: String?
        get() = properties?.journalNumber

    override val managerBody: String?
        get() = customer?.extraPropertiesAlt?.managerBody

    override val metadataFromUbl: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.metadata_from_ubl)

    // A missing attribute gives an empty list, never null.
    override val multipleInvoiceNumbers: List<CharSequence>
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.multiple_invoice_number)?.let { DTOUtils.getMultipleInvoiceNumbers(it) }
            ?: listOf()

    override val originalInvoiceDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.original_invoice_date)

    override val originalInvoiceNumber: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.original_invoice_number)

    // A display status wins over the raw payment status, and the document status is the last
    // fallback.
    override val paymentStatus: String?
        get() = displayPaymentStatus ?: _paymentStatus ?: status

    override val poNumber: String?
        get() = properties?.poNumber ?: attrOf(DraftDocumentAttributeDTO.Attrs.po_number)

    override val processingUnit: String?
        get() = customer?.extraPropertiesAlt?.processingUnit

    // The archived bundle consumption time wins; otherwise the last status change is used.
    override val sentDate: String?
        get() = archivedBundleConsumedAt ?: statusUpdatedAt

    override val supplierReference: String?
        get() = properties?.supplierReference ?: attrOf(DraftDocumentAttributeDTO.Attrs.supplier_reference)

    override val supplierSiret: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.supplier_siret)

    override val supplierVat: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.supplier_vat)

    override val supplyDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.actual_delivery_date)

    override val vatRegisterDate: String?
        get() = attrOf(DraftDocumentAttributeDTO.Attrs.vat_register_date)

    // A missing flag counts as not blocked.
    override val isBlocked: Boolean
        get() = blocked ?: false

    // The first member field keyed "customer_siret" decides this.
    override val isSiretCustomerRequired: Boolean
        get() = memberFields?.fields?.find { it.fieldKey == "customer_siret" }?.fieldRequired.toBoolean()
}
