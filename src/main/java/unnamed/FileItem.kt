package unnamed

/**
 * A doc-center entry known by its path, which bulk and copy calls of version 1 send.
 */
interface FileItem {
    val filePath: CharSequence
}
