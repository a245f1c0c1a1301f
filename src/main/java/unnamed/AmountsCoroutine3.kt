/*
 * Passes the field and text of a TextChangeAction to the fragment's chargeSource.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]. */
@Suppress("RedundantSuspendModifier")
suspend fun CoroutineScope.amountsCoroutine3(fragment: EditAmountsFragment, event: ClickEvent) {
    // Throws ClassCastException unless event is a TextChangeAction; field comes before text.
    fragment.chargeSource.onFieldChanged((event as TextChangeAction).field(), (event as TextChangeAction).text())
}
