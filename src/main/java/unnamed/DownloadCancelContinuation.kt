/*
 * Resumes the new-version prompt's coroutine with false when its dialog is cancelled, giving the
 * same result as choosing later.
 */
package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Continuation DialogInterface.OnCancelListener
 */
class DownloadCancelContinuation(private val continuation: CancellableContinuation<Boolean>) :
	DialogInterface.OnCancelListener {
	override fun onCancel(dialog: DialogInterface?) {
		// The isActive guard stops a second resume after the update or later button has already
		// resumed the continuation.
		if (continuation.isActive) continuation.resume(false)
	}
}
