package unnamed

import com.dradenix.billtobox.v2.data.model.CustomerFieldsDTO
import com.dradenix.billtobox.v2.data.model.VATBreakdownDTO

/**
 * The details of a loaded document (GET outgoing / incoming document), as the document details
 * screen and its use cases read them. Values the backend leaves out are null.
 */
interface DocumentDetails {
    val vatBreakdown: Map<String, VATBreakdownDTO>?
    val customerFields: CustomerFieldsDTO?
    val amountPaid: String?
    val status: String?
    val paymentDate: String?
    val dueDate: String?
    val invoiceType: String?
    val paymentMethod: String?
    val openBalance: String?
    val paymentReference: String?
    val personalMessage: String?
    val total: String?
    val totalVatExcl: String?
    val paymentAllowed: Boolean?
    val isBlocked: Boolean
    val journalNumber: String?
    val currency: String?
    val invoiceDate: String?
    val customerCountry: String?
    val supplierVat: String?
    val sentDate: String?
    val customerSiret: String?
    val invoiceNumber: String?
    val email: String?
    val customerId: String?
    val supplierReference: String?
    val channel: String?
    val contractNumber: String?
    val supplierId: String?
    val isXml: Boolean
    val supplyDate: String?
    val processingUnit: String?
    val customerEmail: String?
    val invoiceLines: List<InvoiceLine>
    val discountAmount: String?
    val buyerReference: String?
    val customerName: String?
    val invoiceNumberRangeId: String?
    val multipleInvoiceNumbers: List<CharSequence>
    val vatRegisterDate: String?
    val customerReference: String?
    val originalInvoiceDate: String?
    val managerBody: String?
    val accountingOffice: String?
    val docRef: String?
    val blockReason: String?
    val poNumber: String?
    val paymentStatus: String?
    val interestOnArrears: String?
    val accountingStatus: String?
    val customerCodeService: String?
    val source: String?
    val prepaidAmount: String?
    val originalInvoiceNumber: String?
    val metadataFromUbl: String?
    val supplierSiret: String?
    val fileName: String?
    val attachPdf: Boolean?
    val attachEfff: Boolean?
    val draftDocumentAttributes: List<DocumentAttribute>?
    val isSiretCustomerRequired: Boolean
}
