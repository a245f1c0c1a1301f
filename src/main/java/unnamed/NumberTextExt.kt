package unnamed

/** The number this text holds, or [default] when it is null or not a number. */
fun String?.toDoubleOrDefault(default: Double): Double = this?.trim()?.toDoubleOrNull() ?: default

/** The whole number this text holds, or [default] when it is null or not a whole number. */
fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default
