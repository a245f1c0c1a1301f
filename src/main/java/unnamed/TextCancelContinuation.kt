/*
 * Resumes a cancellable coroutine with null when the dialog is cancelled; unlike
 * TextDismissContinuation, it does not check isActive first.
 */
package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TextCancelContinuation(private val continuation: CancellableContinuation<CharSequence?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null as CharSequence?)
    }
}
