/*
 * Resumes the store-update prompt's coroutine with false when its dialog is cancelled.
 */
package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Continuation DialogInterface.OnCancelListener
 */
class UpdateCancelContinuation(private val continuation: CancellableContinuation<Boolean>) :
	DialogInterface.OnCancelListener {
	override fun onCancel(dialog: DialogInterface?) {
		// The isActive guard avoids resuming again after the open store button has already resumed
		// the continuation with true.
		if (continuation.isActive) continuation.resume(false)
	}
}
