package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One cached value that may not be there yet. Readers can take it as it is ([get]), wait for it
 * ([await]) or load it once ([fetch]); concurrent loads run one at a time, so a value is loaded
 * only once until it is [clear]ed.
 */
class CacheHolder<T> {
    private class Held<T>(val value: T)

    private val loading = Mutex()

    @Volatile
    private var held: Held<T>? = null

    @Volatile
    private var waiter = CompletableDeferred<T>()

    /** The value, or null while there is none. */
    fun get(): T? = held?.value

    /** The value as a property; setting null is [clear]. */
    var value: T?
        get() = get()
        set(value) {
            if (value == null) clear() else set(value)
        }

    fun hasValue(): Boolean = held != null

    @Synchronized
    fun set(value: T) {
        held = Held(value)
        if (!waiter.complete(value)) {
            waiter = CompletableDeferred(value)
        }
    }

    /** Forgets the value; callers already waiting keep waiting for the next one. */
    @Synchronized
    fun clear() {
        held = null
        if (waiter.isCompleted) {
            waiter = CompletableDeferred()
        }
    }

    /**
     * Marks the value as due for a reload: it is dropped, so the next [fetch] loads it anew while
     * [await]ing readers wait for that load.
     */
    fun prefetch() = clear()

    /** The value, waiting until one is set when there is none. */
    suspend fun await(): T = waiter.await()

    /** The value once a load under way ([fetch], [refresh]) is done; null when there is none. */
    suspend fun getAfterLoading(): T? = loading.withLock { get() }

    /** The value, loading and keeping it with [load] when there is none. */
    suspend fun fetch(load: suspend () -> T): T {
        held?.let { return it.value }
        return loading.withLock {
            held?.let { return@withLock it.value }
            load().also { set(it) }
        }
    }

    /** Loads the value anew with [load] and keeps it. */
    suspend fun refresh(load: suspend () -> T): T =
        loading.withLock { load().also { set(it) } }

    /** Loads the value anew with [load] and keeps it, for callers that don't need it back. */
    suspend fun load(load: suspend () -> T) {
        refresh(load)
    }
}
