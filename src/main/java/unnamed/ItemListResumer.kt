/*
 * Forwards the received invoice lines unchanged to the waiting coroutine, with no isActive check
 * before resuming.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ItemListResumer(
    private val continuation: CancellableContinuation<List<InvoiceLine>>
) : (List<InvoiceLine>) -> Unit {
    override fun invoke(p1: List<InvoiceLine>) {
        continuation.resume(p1)
    }
}
