/*
 * Registers a whenFalse handler on the given actions that resumes the pending Boolean request with
 * false.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ConfigureFalseCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (DialogActionsSetter) -> Unit {
    override fun invoke(actions: DialogActionsSetter) {
        actions.whenFalse { continuation.resume(false) }
    }
}
