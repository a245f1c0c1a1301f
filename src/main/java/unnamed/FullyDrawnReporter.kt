package unnamed

import androidx.activity.FullyDrawnReporter

suspend inline fun FullyDrawnReporter.reportWhenComplete(
    block: suspend () -> Unit
) {
    c()
    // Returns without running block when e() is true.
    if (e()) return
    try {
        block()
    } finally {
        // Runs even when block throws.
        h()
    }
}
