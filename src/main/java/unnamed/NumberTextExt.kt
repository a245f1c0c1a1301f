package unnamed

/** The number this text holds, or [default] when it is null or not a number. */
fun String?.toDoubleOrDefault(default: Double): Double = this?.trim()?.toDoubleOrNull() ?: default

/** The whole number this text holds, or [default] when it is null or not a whole number. */
fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

/** The number in this text; [default] when null, empty or not a number. */
fun String?.parseOrDefault(default: Double): Double = NumberUtils.parseDouble(this.orEmpty(), default)

/** This number as plain decimal text without trailing zeros: 12.50 gives "12.5", 1.0E7 gives "10000000". */
fun Double.toPlainString(): String = NumberUtils.format(this)
