/*
 * Resumes the coroutine waiting for a MessageText with null when the dialog is cancelled, so
 * callers must handle the case where nothing was chosen.
 */
package unnamed

import android.content.DialogInterface
import com.dradenix.billtobox.v2.domain.model.MessageText
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ModelCancelContinuation(private val continuation: Continuation<MessageText?>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
