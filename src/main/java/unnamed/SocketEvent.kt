/*
 * Maps the event names the socket carries to constants and back. fromValue turns an incoming name
 * into its constant by an exact, case-sensitive comparison, so a name the backend sends gets null
 * unless an entry has that very string.
 */
package unnamed

/**
 * The live events the backend sends on the socket (AppWebSocket): a document created or
 * destroyed, a status update, and the steps of a bulk action (initiated, processable, processed).
 * [value] is the event's name on the socket.
 */
enum class SocketEvent(val value: String) {
    /**
     * One event for both creation and deletion; its name alone does not tell which happened.
     */
    DOCUMENT_CREATE_OR_DESTROY("document_create_or_destroy"),
    /**
     * Incoming and outgoing documents have separate status events.
     */
    INCOMING_DOCUMENT_STATUS_UPDATE("incoming_document_status_update"),
    OUTGOING_DOCUMENT_STATUS_UPDATE("outgoing_document_status_update"),
    /**
     * A document center move comes as a single event, with no initiated or processed step.
     */
    INCOMING_BULK_ACTIONS_DOC_CENTER_MOVE("incoming_bulk_actions_doc_center_move"),
    /**
     * The strings mix singular "action" and plural "actions"; each must stay exactly as written to
     * be matched.
     */
    INCOMING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED("incoming_bulk_action_delete_documents_initiated"),
    INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE("incoming_bulk_actions_delete_documents_processable"),
    INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED("incoming_bulk_actions_delete_documents_processed"),
    INCOMING_BULK_ACTIONS_MARK_AS_PAID_INITIATED("incoming_bulk_actions_mark_as_paid_initiated"),
    INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE("incoming_bulk_actions_mark_as_paid_processable"),
    INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED("incoming_bulk_actions_mark_as_paid_processed"),
    INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_INITIATED("incoming_bulk_actions_approve_reception_1_58_initiated"),
    INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSABLE("incoming_bulk_actions_approve_reception_1_58_processable"),
    INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSED("incoming_bulk_actions_approve_reception_1_58_processed"),
    /**
     * Forwarding has initiated and processed steps but no processable one.
     */
    INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_INITIATED("incoming_bulk_actions_forward_documents_initiated"),
    INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_PROCESSED("incoming_bulk_actions_forward_documents_processed"),
    /**
     * SEPA file generation has only a processable step here.
     */
    INCOMING_BULK_ACTIONS_GENERATE_SEPA_FILE_PROCESSABLE("incoming_bulk_actions_generate_sepa_file_processable"),
    OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED("outgoing_bulk_action_delete_documents_initiated"),
    OUTGOING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE("outgoing_bulk_actions_delete_documents_processable"),
    OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_PROCESSED("outgoing_bulk_action_delete_documents_processed"),
    OUTGOING_BULK_ACTIONS_MARK_AS_PAID_INITIATED("outgoing_bulk_actions_mark_as_paid_initiated"),
    OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE("outgoing_bulk_actions_mark_as_paid_processable"),
    OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED("outgoing_bulk_actions_mark_as_paid_processed"),
    /**
     * Outgoing mark-as-will-not-be-paid has all three steps; there are no incoming entries for it.
     */
    OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_INITIATED("outgoing_bulk_actions_mark_as_will_not_be_paid_initiated"),
    OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSABLE("outgoing_bulk_actions_mark_as_will_not_be_paid_processable"),
    OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSED("outgoing_bulk_actions_mark_as_will_not_be_paid_processed"),
    /**
     * Sending and archiving outgoing documents have processable and processed steps but no
     * initiated one.
     */
    OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSABLE("outgoing_bulk_actions_send_documents_processable"),
    OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSED("outgoing_bulk_actions_send_documents_processed"),
    OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSABLE("outgoing_bulk_actions_archive_outgoing_documents_processable"),
    OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSED("outgoing_bulk_actions_archive_outgoing_documents_processed"),
    /**
     * Recycle bin deletes have initiated and processed steps.
     */
    RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_INITIATED("recycle_bin_bulk_actions_delete_documents_initiated"),
    RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED("recycle_bin_bulk_actions_delete_documents_processed");

    /** The event's name on the socket, as [value]. */
    val id: String get() = value

    /**
     * fromValue searches the entries in order; the values are all distinct, so at most one
     * matches, and a null name matches none and yields null.
     */
    companion object {
        /** The event named [value] on the socket, or null for one the app doesn't listen to. */
        @JvmStatic
        fun fromValue(value: String?): SocketEvent? = entries.firstOrNull { it.value == value }
    }
}
