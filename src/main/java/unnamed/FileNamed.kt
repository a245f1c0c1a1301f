package unnamed

/** An item with a file: the name its document is shown, saved or shared under. */
interface FileNamed {
    val fileName: String
}
