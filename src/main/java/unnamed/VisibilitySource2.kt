package unnamed

/**
 * A choice field that also knows the text it was shown with before the user changed it: the
 * customer's channel field gives the channel saved on the server, which SaveCustomerSupplierDetailsCase
 * compares with the chosen one before overwriting drafts.
 */
interface VisibilitySource2 {
    val displayText: CharSequence
}
