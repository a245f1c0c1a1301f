package unnamed

/**
 * Checks an IBAN's form (ISO 13616): two letters of country, two check digits, then 11 to 30
 * letters or digits, with the country's length where it is known; and its check digits (ISO 7064
 * mod 97-10: the IBAN with its first four characters moved to the end and letters as 10..35 must
 * leave 1). Spaces are not allowed here: callers strip them first.
 */
class IbanFormatValidator private constructor() {

    fun isValid(iban: String?): Boolean {
        if (iban == null) return false
        val value = iban.uppercase()
        if (value.length < 15 || value.length > 34) return false
        if (!value.all { it in 'A'..'Z' || it in '0'..'9' }) return false
        if (!value[0].isLetter() || !value[1].isLetter() || !value[2].isDigit() || !value[3].isDigit()) return false
        COUNTRY_LENGTHS[value.substring(0, 2)]?.let { if (value.length != it) return false }
        val rearranged = value.substring(4) + value.substring(0, 4)
        var remainder = 0
        for (c in rearranged) {
            val digits = if (c.isDigit()) (c - '0').toString() else (c - 'A' + 10).toString()
            for (d in digits) remainder = (remainder * 10 + (d - '0')) % 97
        }
        return remainder == 1
    }

    companion object {
        private val instance = IbanFormatValidator()

        /** IBAN lengths of the countries the app serves and their neighbours. */
        private val COUNTRY_LENGTHS = mapOf(
            "BE" to 16, "NL" to 18, "LU" to 20, "FR" to 27, "DE" to 22, "ES" to 24, "IT" to 27,
            "PT" to 25, "AT" to 20, "CH" to 21, "GB" to 22, "IE" to 22, "DK" to 18, "SE" to 24,
            "NO" to 15, "FI" to 18, "EE" to 20, "LV" to 21, "LT" to 20, "PL" to 28, "CZ" to 24,
            "SK" to 24, "HU" to 28, "RO" to 24, "BG" to 22, "HR" to 21, "SI" to 19, "GR" to 27,
            "CY" to 28, "MT" to 31, "RS" to 22, "MA" to 28,
        )

        @JvmStatic
        fun getInstance(): IbanFormatValidator = instance
    }
}
