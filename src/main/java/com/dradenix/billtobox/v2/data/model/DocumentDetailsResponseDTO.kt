/*
 * Wraps the document-details response so callers see one flat InvoiceDocument instead of nested
 * JSON sections. Almost every property simply reads through to the private draft object. The
 * e-invoice format flags (isXml, hasEfff, hasEfffExtended, hasFacturX) come from metadata instead,
 * and each one falls back to false when metadata is absent. Only vatBreakdown and customerFields
 * are bound straight to top-level JSON fields. Nothing is cached, so every read goes to the nested
 * objects again.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.DocumentAttribute
import unnamed.InvoiceDocument
import unnamed.DocumentExtras
import unnamed.InvoiceLine

/**
 * The nested draft, cmis and metadata sections are private. Code outside this class reaches their
 * data only through the interface properties below. The draft section has no default value and is
 * the source of most getters.
 */
class DocumentDetailsResponseDTO(
    @SerializedName("draft") private val draft: DocumentDetailsDraftDTO,
    @SerializedName("cmis") private val cmis: DocumentDetailsCmisHeadersDTO? = null,
    @SerializedName("metadata") private val metadata: DocumentDetailsMetadataDTO? = null,
    @SerializedName("vat_breakdown") override val vatBreakdown: Map<String, VATBreakdownDTO>? = null,
    @SerializedName("customer_fields") override val customerFields: CustomerFieldsDTO?
) : InvoiceDocument,
    HasIsProcessing,
    HasHasEfff,
    HasHasEfffExtended,
    DocumentExtras,
    HasHasFacturX {

    /**
     * From here on, getters that read draft return its values unchanged, nulls included. No
     * defaults are applied except where a getter says otherwise.
     */
    override val amountPaid: String?
        get() = draft.amountPaid

    override val status: String?
        get() = draft.status

    override val paymentDate: String?
        get() = draft.paymentDate

    override val dueDate: String?
        get() = draft.dueDate

    override val invoiceType: String?
        get() = draft.invoiceType

    override val paymentMethod: String?
        get() = draft.paymentMethod

    override val openBalance: String?
        get() = draft.openBalance

    override val paymentReference: String?
        get() = draft.paymentReference

    override val personalMessage: String?
        get() = draft.personalMessage

    override val total: String?
        get() = draft.total

    override val totalVatExcl: String?
        get() = draft.totalVatExcl

    override val paymentAllowed: Boolean?
        get() = draft.paymentAllowed

    /**
     * isBlocked reads draft.isBlocked. It is separate from isProcessing further down, which is
     * derived from draft.blocked.
     */
    override val isBlocked: Boolean
        get() = draft.isBlocked

    override val journalNumber: String?
        get() = draft.journalNumber

    override val currency: String?
        get() = draft.currency

    override val invoiceDate: String?
        get() = draft.invoiceDate

    override val customerCountry: String?
        get() = draft.customerCountry

    override val supplierVat: String?
        get() = draft.supplierVat

    override val sentDate: String?
        get() = draft.sentDate

    override val customerSiret: String?
        get() = draft.customerSiret

    override val invoiceNumber: String?
        get() = draft.invoiceNumber

    override val email: String?
        get() = draft.email

    override val customerId: String?
        get() = draft.customerId

    override val supplierReference: String?
        get() = draft.supplierReference

    override val channel: String?
        get() = draft.channel

    override val contractNumber: String?
        get() = draft.contractNumber

    override val supplierId: String?
        get() = draft.supplierId

    /**
     * Gives false when the metadata section is missing from the response.
     */
    override val isXml: Boolean
        get() = metadata?.isXml ?: false

    override val supplyDate: String?
        get() = draft.supplyDate

    override val processingUnit: String?
        get() = draft.processingUnit

    override val customerEmail: String?
        get() = draft.customerEmail

    /**
     * Exposes the draft's lines through the InvoiceLine abstraction, so callers do not depend on
     * the line DTO type.
     */
    override val invoiceLines: List<InvoiceLine>
        get() = draft.invoiceLines

    override val discountAmount: String?
        get() = draft.discountAmount

    override val buyerReference: String?
        get() = draft.buyerReference

    override val customerName: String?
        get() = draft.customerName

    override val invoiceNumberRangeId: String?
        get() = draft.invoiceNumberRangeId

    /**
     * Passed through from draft, typed as CharSequence elements rather than String.
     */
    override val multipleInvoiceNumbers: List<CharSequence>
        get() = draft.multipleInvoiceNumbers

    override val vatRegisterDate: String?
        get() = draft.vatRegisterDate

    override val customerReference: String?
        get() = draft.customerReference

    override val originalInvoiceDate: String?
        get() = draft.originalInvoiceDate

    override val managerBody: String?
        get() = draft.managerBody

    override val accountingOffice: String?
        get() = draft.accountingOffice

    override val docRef: String?
        get() = draft.docRef

    override val blockReason: String?
        get() = draft.blockReason

    override val poNumber: String?
        get() = draft.poNumber

    override val paymentStatus: String?
        get() = draft.paymentStatus

    override val interestOnArrears: String?
        get() = draft.interestOnArrears

    override val accountingStatus: String?
        get() = draft.accountingStatus

    override val customerCodeService: String?
        get() = draft.customerCodeService

    override val source: String?
        get() = draft.source

    override val prepaidAmount: String?
        get() = draft.prepaidAmount

    override val originalInvoiceNumber: String?
        get() = draft.originalInvoiceNumber

    override val metadataFromUbl: String?
        get() = draft.metadataFromUbl

    override val supplierSiret: String?
        get() = draft.supplierSiret

    override val fileName: String?
        get() = draft.fileName

    override val attachPdf: Boolean?
        get() = draft.attachPdf

    override val attachEfff: Boolean?
        get() = draft.attachEfff

    /**
     * Only an explicit true in draft.blocked marks the document as processing; null and false both
     * give false.
     */
    override val isProcessing: Boolean
        get() = draft.blocked == true

    /**
     * This getter and the one below use the elvis operator, so a missing metadata section gives
     * false.
     */
    override val hasEfff: Boolean
        get() = metadata?.hasEfff ?: false

    override val hasEfffExtended: Boolean
        get() = metadata?.hasEfffExtended ?: false

    /**
     * The comparison with true gives false both when metadata is missing and when the flag itself
     * is null.
     */
    override val hasFacturX: Boolean
        get() = metadata?.hasFacturX == true

    override val draftDocumentAttributes: List<DocumentAttribute>?
        get() = draft.draftDocumentAttributes

    override val isSiretCustomerRequired: Boolean
        get() = draft.isSiretCustomerRequired
}
