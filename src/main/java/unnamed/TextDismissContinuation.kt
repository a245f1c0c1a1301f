/*
 * When the dialog is cancelled, resumes a coroutine waiting for optional text with null.
 */
package unnamed


import kotlinx.coroutines.cancel
import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TextDismissContinuation(private val continuation: CancellableContinuation<CharSequence?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Resumes only while the continuation is active, so a cancel after a selection or a
        // cancellation leaves the coroutine untouched.
        if (continuation.isActive) continuation.resume(null as CharSequence?)
    }
}
