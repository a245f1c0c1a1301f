package unnamed

/** Asks the received files list to load again (a file was received or processed). */
class ReceivedFilesEvent : PendingEvent
