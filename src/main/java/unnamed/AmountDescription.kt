package unnamed

/** A bulk action description (DescriptionText) that knows the formatted total amount of the items the action applies to. */
interface AmountDescription {
    val totalAmount: String
}
