package unnamed

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Continuation for dismissing with user choosing to update now.
 */
class UpdateNowContinuation(private val continuation: CancellableContinuation<Boolean>) :
	Function2<View, String, Unit> {
	override fun invoke(view: View, value: String) {
		// Resumes true; the isActive check turns repeated clicks or clicks after cancellation into
		// no-ops.
		if (continuation.isActive) continuation.resume(true)
	}
}
