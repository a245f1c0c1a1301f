/*
 * Suspend block forwarding the ItemAction's field and value to totalsSource.updateVatLine; any
 * other action type fails the cast with ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewCreatedStep7Coroutine(
    val screen: EditAmountsFragment,
    val action: AmountsAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.totalsSource.updateVatLine((action as ItemAction).field, (action as ItemAction).value)
    }
}
