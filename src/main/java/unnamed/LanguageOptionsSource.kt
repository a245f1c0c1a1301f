package unnamed

/**
 * The languages a document can be written in: codes and their names at the same indexes, and the
 * code chosen to start with.
 */
interface LanguageOptionsSource {
    val languageCodes: List<String>
    val languageNames: List<String>
    val selectedLanguageCode: String
}
