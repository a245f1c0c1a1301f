package unnamed

/**
 * The list of the bulk payment screen (PaymentBulkFragment): its documents, their footer and the
 * accounts and profiles to pay from, each row a wrapper of its item.
 */
open class PaymentBulkAdapter : ViewTypeAdapter<ViewTypeItem, ItemWrapper<out ViewTypeItem>>()
