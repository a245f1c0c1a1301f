package unnamed

/**
 * A document center entry that knows its file name and the path of the folder it lies in.
 */
interface DocCenterItem {
    fun getFileName(): String

    fun getPath(): CharSequence
}
