package unnamed

import androidx.activity.FullyDrawnReporter

suspend inline fun FullyDrawnReporter.reportWhenComplete(
    block: suspend () -> Unit
) {
    addReporter()
    // Returns without running block when isFullyDrawnReported is true.
    if (isFullyDrawnReported) return
    try {
        block()
    } finally {
        // Runs even when block throws.
        removeReporter()
    }
}
