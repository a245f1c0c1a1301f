/*
 * When the dialog is cancelled, resumes the waiting coroutine with null, meaning no text was
 * picked.
 */
package unnamed


import kotlinx.coroutines.cancel
import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CharSequenceCancelContinuation(private val continuation: CancellableContinuation<CharSequence?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // The isActive check skips a continuation that was already resumed or cancelled, so a
        // later cancel does not resume it a second time.
        if (continuation.isActive) continuation.resume(null as CharSequence?)
    }
}
