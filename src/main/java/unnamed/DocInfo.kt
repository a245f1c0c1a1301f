package unnamed

/** Tells an upload which kind of document it adds, read at the moment of each upload. */
interface DocInfo {
    fun docType(): DocType
}
