package unnamed

/**
 * A language text recognition reads a scanned document in; [code] names its trained data
 * (tessdata "<code>.traineddata").
 */
enum class Language(val code: String) {
    ENG("eng");

    companion object {
        /** The trained-data codes of [languages], in their order, e.g. [ENG] gives ["eng"]. */
        fun toLanguageCodes(languages: Collection<Language>): List<String> = languages.map { it.code }
    }
}
