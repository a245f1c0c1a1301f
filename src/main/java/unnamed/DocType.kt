package unnamed

/**
 * Which kind of document a screen or an upload is about.
 */
enum class DocType {
    Sale,
    Purchase,
    DocCenter
}
