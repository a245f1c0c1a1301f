package unnamed

/** Text helpers for Java callers. */
object Strings {

    /** The whole text as a base-10 Int, or [default] when it is null, blank or not a number. */
    @JvmStatic
    fun parseIntOrDefault(value: String?, default: Int): Int = value?.trim()?.toIntOrNull() ?: default
}
