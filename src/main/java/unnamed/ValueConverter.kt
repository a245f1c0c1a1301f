package unnamed

import java.math.BigDecimal

/**
 * Turns numbers as the document form shows them into the plain form the document endpoints take:
 * spaces and grouping marks dropped, the decimal mark a dot ("1.234,50" and "1,234.50" both give
 * "1234.50", "21,5" gives "21.5"). Text that is no number is passed on as it is.
 */
class ValueConverter {

    fun format(value: String): String {
        val text = value.replace(" ", "").replace("\u00A0", "")
        if (text.isEmpty()) return text
        val lastDot = text.lastIndexOf('.')
        val lastComma = text.lastIndexOf(',')
        val plain = when {
            // both marks: the later one is the decimal mark, the other groups thousands
            lastDot >= 0 && lastComma >= 0 ->
                if (lastComma > lastDot) text.replace(".", "").replace(',', '.') else text.replace(",", "")
            lastComma >= 0 -> text.replace(',', '.')
            else -> text
        }
        return if (plain.toBigDecimalOrNull() != null) plain else value
    }

    /** The whole-number part of [value] (a VAT percentage such as "21" or "5,5" gives 21 or 5); 0 if it is no number. */
    fun parse(value: String): Int =
        format(value).toBigDecimalOrNull()?.toInt() ?: BigDecimal.ZERO.toInt()
}
