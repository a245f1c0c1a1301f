/*
 * Maps a dialog cancel to a null String result, so the suspended caller gets null instead of a
 * string.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelStringListener(
    private val continuation: Continuation<String?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        continuation.resume(null)
    }

}
