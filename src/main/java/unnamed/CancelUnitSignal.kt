/*
 * Signals a waiting coroutine with Unit when the dialog is cancelled; the dialog argument is
 * ignored and may be null.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelUnitSignal(
    private val continuation: Continuation<Unit>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(Unit)
    }
}
