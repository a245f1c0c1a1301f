package unnamed

/** A row of the language list: the language's code (e.g. "nl") and its name as shown. */
data class LanguageItem(
    val code: String,
    val name: String,
)
