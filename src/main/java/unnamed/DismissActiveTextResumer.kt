/*
 * Treats the popup closing as no selection, resuming with null only if the continuation has not
 * already been resumed or cancelled.
 */
package unnamed

import android.widget.PopupWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DismissActiveTextResumer(
    private val continuation: CancellableContinuation<CharSequence?>
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (continuation.isActive) continuation.resume(null)
    }

}
