package unnamed

/** The number in this text; [default] when null, empty or not a number. */
fun String?.parseOrDefault(default: Double): Double = NumberUtils.parseDouble(this.orEmpty(), default)

/** This number as plain decimal text without trailing zeros: 12.50 gives "12.5", 1.0E7 gives "10000000". */
fun Double.toPlainString(): String = NumberUtils.format(this)
