/*
 * Passes the field and text of a TextChangeAction to the fragment's vatSource.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]. */
@Suppress("RedundantSuspendModifier")
suspend fun CoroutineScope.amountsCoroutine2(fragment: EditAmountsFragment, event: ClickEvent) {
    // Both casts are on the same event, so any other event type throws ClassCastException.
    fragment.vatSource.onFieldChanged((event as TextChangeAction).field(), (event as TextChangeAction).text())
}
