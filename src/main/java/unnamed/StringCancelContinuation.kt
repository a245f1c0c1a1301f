/*
 * When the dialog is cancelled, resumes a coroutine waiting for an optional String with null
 * rather than a value.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StringCancelContinuation(private val continuation: Continuation<String?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
