/*
 * Resumes the waiting coroutine with an empty InvoiceLine list, but only while its continuation is
 * still active.
 */
package unnamed


import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EmptyListContinuation(private val continuation: CancellableContinuation<List<InvoiceLine>>) :
    Function0<Unit> {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(emptyList())
    }
}
