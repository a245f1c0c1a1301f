/*
 * Forwards the item of a clicked ItemFieldAction to the fragment's paymentSource.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]. */
@Suppress("RedundantSuspendModifier")
suspend fun CoroutineScope.amountsCoroutine1(fragment: EditAmountsFragment, event: ClickEvent) {
    // Throws ClassCastException if event is not an ItemFieldAction.
    fragment.paymentSource.onSelected((event as ItemFieldAction).item())
}
