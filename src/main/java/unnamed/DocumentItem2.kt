package unnamed

/**
 * One archived document in the archive list: the customer's name, the invoice date and the
 * formatted amount.
 */
interface DocumentItem2 {
    val name: String
    val invoiceDate: CharSequence
    val amount: CharSequence
}
