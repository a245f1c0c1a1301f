package unnamed

/**
 * A pending action carrying details to show on the document-details screen before the document's
 * own details are fetched (e.g. the values entered before opening it).
 */
data class DocumentDetailsAction(val details: InvoiceDocument) : Copyable
