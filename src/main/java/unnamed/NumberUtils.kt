package unnamed

import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Number parsing and formatting for the amount inputs of the invoice lines.
 */
object NumberUtils {

    /** Rounds half up to the nearest whole number. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The text as a number, or [default] when it is empty or not a number. */
    @JvmStatic
    fun parseDouble(text: String, default: Double): Double =
        text.trim().toDoubleOrNull() ?: default

    /** Plain decimal text without trailing zeros: 12.50 gives "12.5", 3.0 gives "3". */
    @JvmStatic
    fun format(value: Double): String =
        BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
