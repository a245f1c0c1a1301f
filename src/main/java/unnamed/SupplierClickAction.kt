package unnamed

/**
 * The action of the supplier row of the document details: a tap opens the supplier choice. It
 * carries the row's key so the screen's click handler finds the row it belongs to.
 */
class SupplierClickAction {
    val key: String get() = "CUSTOMER_SUPPLIER"
}
