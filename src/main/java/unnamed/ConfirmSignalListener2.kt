/*
 * Resumes a waiting coroutine with Unit when the alert is confirmed; the confirmed value and the
 * view are discarded.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfirmSignalListener2(
    private val continuation: Continuation<Unit>
) : AlertDialogBuilder.Listener {
    override fun onConfirm(
        v: View,
        value: String
    ) {
        continuation.resume(Unit)
    }
}
