package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    // Empty input returns immediately.
    if (isEmpty()) return emptyList()
    return AwaitAllImpl(toTypedArray()).await()
}

/**
 * Awaits all the given deferred values; returns an empty list when there are none.
 */
suspend fun <T> Array<Deferred<T>>.awaitAll(): List<T> {
    if (isEmpty()) return emptyList()
    return AwaitAllImpl(this).await()
}

/**
 * Joins in iteration order and returns once every job has completed.
 */
suspend fun Collection<Job>.joinAll() = forEach { it.join() }
suspend fun Array<Job>.joinAll() = forEach { it.join() }
