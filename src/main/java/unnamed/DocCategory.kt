package unnamed

/** Where an uploaded or scanned file goes: the purchases, the sales or the document center. */
enum class DocCategory {
    PURCHASES,
    SALES,
    DOC_CENTER,
}
