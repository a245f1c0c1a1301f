/*
 * Resumes the form-field request with null if it is still active, giving the no-list outcome.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class NullListResumer(
    private val continuation: CancellableContinuation<List<FormField>?>
) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(null)
    }
}
