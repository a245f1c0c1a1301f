/*
 * Completes a pending Boolean request with true when invoked, but only while the continuation is
 * still active.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ActiveTrueResumer(
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(true)
    }
}
