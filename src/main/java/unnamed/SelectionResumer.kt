/*
 * Resumes the pending text request with the selected value, without checking whether it is still
 * active.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SelectionResumer(
    private val continuation: CancellableContinuation<CharSequence?>
) : (CharSequence) -> Unit {
    override fun invoke(selected: CharSequence) {
        continuation.resume(selected)
    }
}
