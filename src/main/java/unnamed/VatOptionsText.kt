package unnamed

/** A selection field's option texts (VAT rates, drop-down items). */
interface VatOptionsText {
    val options: List<CharSequence>
}
