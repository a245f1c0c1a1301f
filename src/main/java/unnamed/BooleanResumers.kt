package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Cancelling a yes/no prompt answers false; skipped when the wait has already ended. */
class BooleanCancelResumer(private val continuation: CancellableContinuation<Boolean>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (continuation.isActive) continuation.resume(false)
    }
}

/** Passes the prompt's answer on; skipped when the wait has already ended. */
class BooleanResultResumer(private val continuation: CancellableContinuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(answer: Boolean) {
        if (continuation.isActive) continuation.resume(answer)
    }
}
