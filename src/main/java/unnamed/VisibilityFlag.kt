package unnamed

/**
 * A value a form field takes to show or hide itself: SupplierFieldBinding hides its view while
 * [isVisible] is false (InvoiceTypeUploadCase.StaticBooleanValue gives a fixed one).
 */
interface VisibilityFlag {
    val isVisible: Boolean
}
