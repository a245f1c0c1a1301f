package unnamed

import java.math.BigDecimal

/** Reads amounts, rates and quantities typed or received as text. */
object BigDecimalParser {
    /**
     * The number in [value]'s text, with a decimal comma read as a point (commas before a point,
     * as in a shown "1,450.00", group thousands); ZERO for null, blank or anything that is not a number.
     */
    @JvmStatic
    fun parse(value: Any?): BigDecimal {
        val text = value?.toString()?.trim()?.let { if ('.' in it) it.replace(",", "") else it.replace(',', '.') } ?: return BigDecimal.ZERO
        return text.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
