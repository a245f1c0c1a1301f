package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]; suspends until the tax update completes. */
suspend fun CoroutineScope.amountsCoroutine10(fragment: EditAmountsFragment, event: ClickEvent) {
    // Throws ClassCastException unless the event is an ItemAction carrying the field.
    fragment.taxSource.invoke((event as ItemAction).field())
}
