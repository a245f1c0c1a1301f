/*
 * Resumes with the clicked value; because the continuation type is in-projected, any continuation
 * whose type is a supertype of String, such as Continuation<Any>, is accepted.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ValueContinuation(private val continuation: Continuation<in String>) :
    Function2<View, String, Unit> {
    override fun invoke(view: View, value: String) {
        continuation.resume(value)
    }
}
