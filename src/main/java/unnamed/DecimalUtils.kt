package unnamed

import java.math.BigDecimal

object DecimalUtils {

    /** The number of digits before the decimal point of [value] (1 for values under 10). */
    @JvmStatic
    fun magnitude(value: BigDecimal): Int {
        val digits = value.abs().setScale(0, java.math.RoundingMode.DOWN).toPlainString().length
        return maxOf(digits, 1)
    }
}
