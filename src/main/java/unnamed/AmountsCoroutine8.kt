/*
 * Starts the fragment's editSource from a coroutine; it takes no click event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched from [EditAmountsFragment.onViewCreated]. */
@Suppress("RedundantSuspendModifier")
suspend fun CoroutineScope.amountsCoroutine8(fragment: EditAmountsFragment) {
    fragment.editSource.start()
}
