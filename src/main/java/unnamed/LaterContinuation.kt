package unnamed

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Continuation for dismissing with user choosing to update later.
 */
class LaterContinuation(private val continuation: CancellableContinuation<Boolean>) :
	Function2<View, String, Unit> {
	override fun invoke(view: View, value: String) {
		// Resumes false, the same as cancelling; ignored once the continuation is no longer
		// active.
		if (continuation.isActive) continuation.resume(false)
	}
}
