package unnamed

/**
 * An IBAN row of the company settings: the [iban] and [bic] texts the user edits. An [isEditable]
 * row can be changed and deleted; a read-only one is only shown. The row's raw value is its bank
 * account model.
 */
interface IbanItem : EnabledItem, RawValueItem, ValidationSource {
    val iban: CharSequence
    val bic: CharSequence
    val isEditable: Boolean
    val isReadOnly: Boolean get() = !isEditable
    val isDeletable: Boolean get() = isEditable
}

/** A row that may be the primary one of its list (the primary bank account). */
interface PrimaryAware {
    val isPrimary: Boolean
}

/**
 * Checks an IBAN typed for a company of [countryCode]: the text (spaces left out) must be a
 * well-formed IBAN whose check digits are right (ISO 13616, remainder 1 modulo 97). An IBAN of
 * another country than [countryCode] is accepted too, since a company may bank abroad. An empty
 * text passes: the row is optional until it is filled.
 */
class CountryCodeValue(val countryCode: String) : Validatable, Updatable {
    private var text: String = ""

    override fun update(update: Any?, animate: Boolean) {
        text = update?.toString().orEmpty()
    }

    override fun validate(): Boolean {
        val iban = text.filterNot { it.isWhitespace() }.uppercase()
        if (iban.isEmpty()) return true
        if (iban.length !in 15..34 || !iban.all { it.isLetterOrDigit() && it.code < 128 }) return false
        if (!iban[0].isLetter() || !iban[1].isLetter() || !iban[2].isDigit() || !iban[3].isDigit()) return false
        val rearranged = iban.substring(4) + iban.substring(0, 4)
        var remainder = 0
        for (c in rearranged) {
            val digits = if (c.isDigit()) c.digitToInt().toString() else (c - 'A' + 10).toString()
            for (d in digits) remainder = (remainder * 10 + d.digitToInt()) % 97
        }
        return remainder == 1
    }
}
