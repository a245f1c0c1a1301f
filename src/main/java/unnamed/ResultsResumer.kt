package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultsResumer(
    private val continuation: Continuation<InventoryResult?>
) : (List<ReturnLine>) -> Unit {
    override fun invoke(p1: List<ReturnLine>) {
        // Wraps the lines in Items; an empty list still gives Items, not Empty.
        continuation.resume(InventoryResult.Items(p1))
    }
}
