package unnamed

/**
 * A field whose value is the text of a number (price, quantity, VAT rate...).
 */
interface IValueField {
    val value: String?
}
