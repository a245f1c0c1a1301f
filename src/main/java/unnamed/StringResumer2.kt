/*
 * Forwards the received string as the non-null result of a pending nullable-string request.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StringResumer2(
    private val continuation: Continuation<String?>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        continuation.resume(p1)
    }
}
