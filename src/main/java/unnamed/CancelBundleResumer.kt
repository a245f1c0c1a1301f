package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelBundleResumer(
    private val continuation: Continuation<InventoryResult?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Cancel yields null, which differs from the InventoryResult.Empty outcome.
        continuation.resume(null)
    }
}
