package unnamed

/**
 * Why the backend blocks a document while a bulk action runs on it (DocumentDTO.blockReason):
 * the value is the bulk action's name.
 */
enum class BlockReason(val value: String) {
    SendDocuments("send_documents"),
    Archiving("archive_outgoing_documents"),
    Forward("forward_documents"),
}
