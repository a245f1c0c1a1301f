package unnamed

/**
 * A document as the details screens read it: an outgoing or incoming document's draft, a task's
 * draft or an archived document. Almost every value may be null; the invoice lines and the extra
 * invoice numbers are always lists. Members with a getter here are optional: an implementation
 * that has no such value keeps the default (null, an empty list or false).
 *
 * Kotlin form of the interface: the DTOs implement it with properties.
 */
interface InvoiceDocument {
    val docRef: String? get() = null
    val invoiceLines: List<InvoiceLine>
    val metadataFromUbl: String?
    val channel: String?
    val invoiceDate: String?
    val currency: String?
    val sentDate: String?
    val buyerReference: String?
    val email: String?
    val amountPaid: String?
    val accountingOffice: String? get() = null
    val discountAmount: String?
    val total: String?
    val draftDocumentAttributes: List<DocumentAttribute>? get() = null
    val invoiceNumber: String?
    val invoiceNumberRangeId: String? get() = null
    val multipleInvoiceNumbers: List<CharSequence> get() = emptyList()
    val paymentDate: String?
    val supplyDate: String? get() = null
    val originalInvoiceDate: String? get() = null
    val originalInvoiceNumber: String? get() = null
    val processingUnit: String?
    val source: String?
    val customerSiret: String? get() = null
    val supplierId: String?
    val supplierSiret: String? get() = null
    val supplierVat: String? get() = null
    val supplierReference: String?
    val customerReference: String? get() = null
    val customerId: String?
    val managerBody: String?
    val interestOnArrears: String?
    val totalVatExcl: String?
    val dueDate: String?
    val invoiceType: String?
    val vatBreakdown: Map<String, VatRate>? get() = null
    val openBalance: String?
    val poNumber: String?
    val prepaidAmount: String?
    val journalNumber: String? get() = null
    val customerName: String?
    val customerFields: CustomerInfo2? get() = null
    val attachPdf: Boolean? get() = null
    val attachEfff: Boolean? get() = null
    val paymentAllowed: Boolean? get() = false
    val isSiretCustomerRequired: Boolean get() = false
    val customerCountry: String? get() = null
    val customerEmail: String? get() = null
    val status: String?
    val accountingStatus: String?
    val contractNumber: String? get() = null
    val customerCodeService: String? get() = null
    val paymentMethod: String? get() = null
    val vatRegisterDate: String? get() = null
    val paymentReference: String? get() = null
    val paymentStatus: String? get() = null
    val isBlocked: Boolean get() = false
    val blockReason: String? get() = null
    val personalMessage: String? get() = null
    val fileName: String? get() = null

    /** Whether the document's file is an XML e-invoice; only the details responses know it. */
    val isXml: Boolean get() = false
}
