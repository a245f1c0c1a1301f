package unnamed

/**
 * The kinds of file the app opens in a viewer of its own.
 */
enum class FileType {
    PDF,
    XML,
    Image
}

/** The file name extension of the type, in lower case (images as JPEG). */
fun FileType.extension(): String = when (this) {
    FileType.PDF -> "pdf"
    FileType.XML -> "xml"
    FileType.Image -> "jpg"
}
