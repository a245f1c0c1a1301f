/*
 * Suspend block whose only step is the screen's documentSource.load, taking no action or field.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewCreatedStep5Coroutine2(
    val screen: EditAmountsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.documentSource.load()
    }
}
