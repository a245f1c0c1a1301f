package unnamed

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Continuation for dismissing with user clicking on the open store button.
 */
class OpenStoreClickContinuation(private val continuation: CancellableContinuation<Boolean>) :
	Function2<View, String, Unit> {
	override fun invoke(view: View, value: String) {
		// The view and value are ignored; skipped once already resumed or cancelled, so repeated
		// clicks do nothing.
		if (continuation.isActive) continuation.resume(true)
	}
}
