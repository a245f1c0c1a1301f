/*
 * Resumes the waiting coroutine with the string from a click callback and ignores the view
 * argument.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StringValueContinuation(private val continuation: Continuation<String>) :
    Function2<View, String, Unit> {
    override fun invoke(view: View, value: String) {
        continuation.resume(value)
    }
}
