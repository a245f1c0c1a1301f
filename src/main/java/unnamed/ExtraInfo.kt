package unnamed

/**
 * What the user fills in before a purchase document is uploaded: the supplier, document type,
 * payment status and notes. [SearchFilter] reads them from the result intent.
 */
interface ExtraInfo {
    val notes: String
    val paymentStatus: String
    val documentType: String
    val supplierId: String
}
