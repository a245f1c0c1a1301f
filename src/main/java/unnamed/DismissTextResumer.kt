/*
 * Resumes with null when the popup is dismissed; the isActive guard skips this when a selection
 * already resumed the continuation.
 */
package unnamed

import android.widget.PopupWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DismissTextResumer(
    private val continuation: CancellableContinuation<CharSequence?>
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (continuation.isActive) continuation.resume(null)
    }

}
