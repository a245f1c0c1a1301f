/*
 * Loads the fragment's priceListSource from a coroutine; it takes no click event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]. */
@Suppress("RedundantSuspendModifier")
suspend fun CoroutineScope.amountsCoroutine9(fragment: EditAmountsFragment) {
    fragment.priceListSource.load()
}
