/*
 * Resumes the coroutine waiting for a SignLevelSelection with null when the dialog is cancelled.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DialogCancelContinuation(private val continuation: Continuation<SignLevelSelection?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
