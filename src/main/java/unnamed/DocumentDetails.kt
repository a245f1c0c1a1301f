package unnamed

import com.dradenix.billtobox.v2.data.model.CustomerFieldsDTO

/**
 * A document as its details screen loads it: the invoice document with the customer fields the
 * response carries beside the draft.
 */
interface DocumentDetails : InvoiceDocument {
    val customerFields: CustomerFieldsDTO?
}
