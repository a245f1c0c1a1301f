/*
 * Completes a Unit wait when the dialog is dismissed, resuming unconditionally and ignoring which
 * dialog, possibly null, was closed.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DismissUnitResumer(
    private val continuation: Continuation<Unit>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(Unit)
    }
}
