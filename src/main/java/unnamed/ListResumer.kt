/*
 * Resumes a nullable form-field request with the given list; this path never supplies null.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ListResumer(
    private val continuation: CancellableContinuation<List<FormField>?>
) : (List<FormField>) -> Unit {
    override fun invoke(p1: List<FormField>) {
        continuation.resume(p1)
    }
}
