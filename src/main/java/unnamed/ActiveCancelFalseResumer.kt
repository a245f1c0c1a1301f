/*
 * Turns a dialog cancel into a false answer for a pending Boolean request, but resumes only while
 * the continuation is still active.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ActiveCancelFalseResumer(
    private val continuation: CancellableContinuation<Boolean>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (continuation.isActive) continuation.resume(false)
    }
}
