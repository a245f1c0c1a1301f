package unnamed

/**
 * The task actions the document details screen sends with a document update, in the request's
 * "task_action" value.
 */
enum class DocumentAction(val value: String) {
    Accept("accept"),
    Refuse("refuse"),
    Done("resolve"),
    Save("save"),
}
