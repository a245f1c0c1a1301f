package unnamed

/** An action changed the open document (e.g. its customer or lines), so its details fields are refreshed. */
class DocumentActionEvent : PendingEvent
