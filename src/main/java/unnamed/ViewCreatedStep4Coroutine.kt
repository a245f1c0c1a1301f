/*
 * Suspend block passing the action's field to the screen's lineSource.process; the action must be
 * an ItemAction or the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewCreatedStep4Coroutine(
    val screen: EditAmountsFragment,
    val action: AmountsAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.lineSource.process((action as ItemAction).field)
    }
}
