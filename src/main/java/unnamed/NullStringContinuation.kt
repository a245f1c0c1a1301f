/*
 * Ignores the view and string from a click and resumes the waiting coroutine with null.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NullStringContinuation(private val continuation: Continuation<String?>) :
    Function2<View, String, Unit> {
    override fun invoke(view: View, s: String) {
        continuation.resume(null)
    }
}
