/*
 * Resumes a coroutine that expects an optional CharSequence with null when the dialog is
 * cancelled, without checking isActive.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NullTextCancelContinuation(private val continuation: Continuation<CharSequence?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
