/*
 * Ends a Unit wait when the dialog is cancelled, so cancelling completes the caller normally
 * rather than cancelling the coroutine.
 */
package unnamed


import kotlinx.coroutines.cancel
import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelUnitResumer(
    private val continuation: Continuation<Unit>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        continuation.resume(Unit)
    }

}
