package unnamed

/**
 * A component or option that carries a raw value apart from the text it shows, e.g. a currency
 * option whose value is the code "EUR" while it shows "Euro".
 */
interface NumberField {
    val value: String
}
