package unnamed


import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DefaultResultResumer(
    private val continuation: Continuation<InventoryResult?>
) : () -> Unit {
    override fun invoke() {
        // Resumes with InventoryResult.Empty, not null, so this differs from cancel.
        continuation.resume(InventoryResult.Empty)
    }
}
