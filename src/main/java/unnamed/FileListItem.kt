package unnamed

/**
 * A row of a file list (the received files): the file's name as shown and as received, who sent
 * it, a second line, the link it opens, and whether it is ticked.
 */
interface FileListItem {
    val fileName: String
    val rawFilename: String
    val senderDetails: String
    val secondaryInfo: String
    val urlText: CharSequence
    val selected: Boolean
}
