/*
 * Signals completion on confirm by resuming the waiting coroutine with Unit, ignoring both the
 * view and the entered value.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfirmSignalListener(
    private val continuation: Continuation<Unit>
) : AlertDialogBuilder.Listener {
    override fun onConfirm(
        v: View,
        value: String
    ) {
        continuation.resume(Unit)
    }
}
