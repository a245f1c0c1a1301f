/*
 * Passes the chosen text to a waiting coroutine; the isActive check skips resuming once it was
 * cancelled or already resumed.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ActiveTextResumer(
    private val continuation: CancellableContinuation<CharSequence?>
) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
