package unnamed

/** A file row of a doc center list: its document link and whether it can be signed. */
interface DocFileEntry : FileEntry {
    val isSignable: Boolean
    val docRefText: CharSequence

    fun getFileName(): String
}
