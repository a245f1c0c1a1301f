package unnamed

/** Sent when a document's attachments changed (uploaded or removed), so the list is loaded again. */
object AttachmentsUpdated : PendingEvent
