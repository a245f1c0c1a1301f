/*
 * Resumes a pending CharSequence request with null on dialog cancel, so the caller receives null
 * instead of text.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelTextListener(
    private val continuation: Continuation<CharSequence?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }
}
