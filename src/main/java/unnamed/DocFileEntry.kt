package unnamed

/**
 * A file row of a doc center list: its document link and whether it can be signed; shared by its
 * link ([docRefText]) under its file name.
 */
interface DocFileEntry : FileEntry, FileAttachment, Actionable {
    val isSignable: Boolean
    /** A file that can be signed is one whose PDF the signing feature edits. */
    override val hasPdfEdit: Boolean get() = isSignable
    val docRefText: CharSequence

    override fun getFileName(): String

    override fun url(): String = docRefText.toString()
}
