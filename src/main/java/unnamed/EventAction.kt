package unnamed

/**
 * The document actions [EventLogger] records.
 */
enum class EventAction {
    Create,
    Edit,
    List,
    Search,
    Preview,
    Send,
    Upload,
    MarkAsPaid,
    WillNotBePaid
}
