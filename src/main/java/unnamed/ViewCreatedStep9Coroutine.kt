/*
 * Suspend block passing the action's field to settingsSource.process; unlike its siblings it
 * requires an ItemCallbackAction, else the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewCreatedStep9Coroutine(
    val screen: EditAmountsFragment,
    val action: AmountsAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.settingsSource.process((action as ItemCallbackAction).field)
    }
}
