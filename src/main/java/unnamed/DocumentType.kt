package unnamed

/** What kind of paper a scanned document (io.gallero.sdk.entity.Document) was recognised as. */
enum class DocumentType {
    UNKNOWN
}
