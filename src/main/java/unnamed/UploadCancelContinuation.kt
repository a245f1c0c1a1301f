/*
 * Resumes the coroutine waiting for an optional DocCategory with null when the dialog is
 * cancelled.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadCancelContinuation(private val continuation: Continuation<DocCategory?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
