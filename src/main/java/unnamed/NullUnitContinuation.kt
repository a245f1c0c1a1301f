/*
 * Resumes the coroutine waiting for a SignatureLevel with null when it is invoked with no
 * arguments.
 */
package unnamed


import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NullUnitContinuation(private val continuation: Continuation<SignatureLevel?>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resume(null)
    }
}
