package unnamed

/**
 * The tabs of the document details screen, in the order they are shown.
 */
enum class DocumentTab {
    Details,
    Events,
    Comments,
    Attachments,
    InvoiceLines,
}
