package unnamed

/*
 * The row models of the bulk payment list (btb_fragment_payment_bulk), each a ViewTypeItem that
 * its row layout's binding takes as its variable.
 */

/** The heading above the accounts and profiles to pay from (btb_widget_payment_bulk_header_account_item). */
class BulkHeaderAccountModel : ViewTypeItem

/** The totals under the documents to pay (btb_widget_payment_bulk_footer_document_item). */
class FooterDocumentItemViewModel : ViewTypeItem

/** A document to pay with its supplier IBAN choice (btb_widget_payment_bulk_document_item). */
open class SubmitButtonUiModel : ViewTypeItem
