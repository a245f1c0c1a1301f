package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ItemListResumer(
    private val continuation: CancellableContinuation<List<Item2>?>
) : (List<Item2>) -> Unit {
    override fun invoke(p1: List<Item2>) {
        // Passes the items through unchanged; an empty list is still non-null.
        continuation.resume(p1)
    }
}
