/*
 * Discards both click arguments and resumes the waiting coroutine with a null CharSequence, which
 * means no text was chosen.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NullTextContinuation(private val continuation: Continuation<CharSequence?>) :
    Function2<View, String, Unit> {
    override fun invoke(view: View, s: String) {
        continuation.resume(null)
    }
}
