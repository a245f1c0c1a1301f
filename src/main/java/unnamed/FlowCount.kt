/*
 * Suspending counters that collect a flow to completion and count either all its elements or only
 * those passing check.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.count(): Int {
    var count = 0
    collect {
        count++
    }
    return count
}

suspend fun <T> Flow<T>.count(check: suspend (T) -> Boolean): Int {
    var count = 0
    collect {
        if (check(it)) {
            count++
        }
    }
    return count
}
