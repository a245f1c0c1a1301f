package unnamed

/**
 * Sent when a bulk forward stops before any document is forwarded: no target was picked for the
 * documents [ids]; [cancelled] tells it was the user's choice rather than a failure.
 */
data class BulkForwardFailed(val ids: List<CharSequence>, val cancelled: Boolean) : PendingEvent
