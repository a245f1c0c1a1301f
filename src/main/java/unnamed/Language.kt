package unnamed

/**
 * A language text recognition reads a scanned document in; [code] names its trained data
 * (tessdata "<code>.traineddata").
 */
enum class Language(val code: String) {
    ENG("eng")
}
