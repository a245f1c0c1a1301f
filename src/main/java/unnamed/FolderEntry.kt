package unnamed

/** A folder row of a doc center list (opened in place); [fileId] addresses it among local files. */
interface FolderEntry : FileEntry, ExtendedSource {
    val fileId: String
}
