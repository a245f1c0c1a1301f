package unnamed

/** Fills texts that repeat one placeholder ("{x} paid {x} to {x}") with values in order. */
object PlaceholderFormatter {

    /**
     * Replaces the first occurrence of [placeholder] with the first value, the next with the
     * second, and so on; occurrences left over when the values run out stay as they are.
     */
    @JvmStatic
    fun format(text: String, placeholder: String, values: Array<out String>): String {
        val result = StringBuilder()
        var start = 0
        for (value in values) {
            val index = text.indexOf(placeholder, start)
            if (index < 0) break
            result.append(text, start, index).append(value)
            start = index + placeholder.length
        }
        result.append(text, start, text.length)
        return result.toString()
    }
}

/** [PlaceholderFormatter.format] on this text. */
fun String.fillPlaceholders(placeholder: String, vararg values: String): String =
    PlaceholderFormatter.format(this, placeholder, values)
