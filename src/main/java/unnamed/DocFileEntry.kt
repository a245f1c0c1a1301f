package unnamed

/**
 * A file row of a doc center list: its document link and whether it can be signed; shared by its
 * link ([docRefText]) under its file name.
 */
interface DocFileEntry : FileEntry, FileAttachment {
    val isSignable: Boolean
    val docRefText: CharSequence

    override fun getFileName(): String

    override fun url(): String = docRefText.toString()
}
