package unnamed

/** A selection field holding one chosen value (e.g. a VAT rate), or none. */
interface SingleValueComponent : FormField {
    val selectedValue: CharSequence?
}

/** A selection field holding several chosen values (e.g. the VAT rates of a line). */
interface MultiValueComponent : FormField {
    val selectedValues: List<CharSequence>
}
