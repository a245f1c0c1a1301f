package unnamed

/**
 * The kinds of file the app opens in a viewer of its own.
 */
enum class FileType {
    PDF,
    XML,
    Image
}
