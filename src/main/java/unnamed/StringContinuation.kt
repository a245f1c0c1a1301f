/*
 * Resumes the waiting coroutine with the given string, which becomes its CharSequence result
 * unchanged.
 */
package unnamed


import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StringContinuation(private val continuation: CancellableContinuation<CharSequence>) :
    Function1<String, Unit> {
    override fun invoke(viewId: String) {
        continuation.resume(viewId)
    }
}
