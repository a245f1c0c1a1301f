package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]; suspends until the edit is handled. */
suspend fun CoroutineScope.amountsCoroutine7(fragment: EditAmountsFragment, event: ClickEvent) {
    // The event is cast three times, and any non-TextChangeAction event throws ClassCastException.
    fragment.amountEditSource.handleEvent(
        (event as TextChangeAction).field(),
        (event as TextChangeAction).text(),
        (event as TextChangeAction).value()
    )
}
