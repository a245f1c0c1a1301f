/*
 * Hooks the whenTrue action of the given getter so that triggering it resumes the pending Boolean
 * request with true.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ConfigureTrueCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (DialogActionsGetter) -> Unit {
    override fun invoke(actions: DialogActionsGetter) {
        actions.whenTrue { continuation.resume(true) }
    }
}
