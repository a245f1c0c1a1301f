package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A thread-safe (with [Mutex]) synchronized container that provides
 * single value [get]/[set] caching, as well as [fetch]ing values, based on a `key` property
 *
 * @property value A cached value
 * @property key A string that identifies the [value]
 * @property mutex Coroutine mutex preventing multiple coroutines to read and write from [value].
 * @constructor The internal mutex of the container is created locked only when `locked` is true
 */
class SynchronizedFetchAndGet<T>(value: T? = null, locked: Boolean = false): Clearable {

    internal var value: T?
    internal var key = ""
    private val mutex: Mutex = Mutex(locked)

    init {
        this.value = value
    }

    /**
     * The key stays, so lookups with it then return null and fall through.
     */
    override fun clear() {
        value = null
    }

    /**
     * A value given to the constructor matches the empty key until set or a fetch changes the key.
     */
    internal fun getFromCache(key: String): T? = if (this.key == key) value else null

    /**
     * Lock [mutex]
     *
     * @return The cached value if the key matches, otherwise the result of [getFromCache]
     */
    suspend fun retrieve(key: String = "", getFromCache: suspend () -> T? = { null }): T? = mutex.withLock {
        // A cached null counts as a miss and falls through to the fallback.
        this.getFromCache(key) ?: getFromCache()
    }

    /**
     * Set cached value and key
     *
     * @param key String that uniquely describe the correctness of the returned value
     * @param value Value to be mapped to the [key]
     */
    suspend fun set(key: String, value: T) = mutex.withLock {
        this.key = key
        this.value = value
    }

    /**
     * This takes no lock itself; the callers here hold the mutex. Its result, even null, replaces
     * value and key.
     */
    internal suspend fun executeFetch(key: String, fetch: suspend () -> T?): T? {
        val value: T? = fetch()
        this.value = value
        this.key = key

        return value
    }

    /**
     * Lock [mutex]
     *
     * @return [value] fetched from [doFetch]
     */
    suspend fun fetch(key: String = "", doFetch: suspend () -> T?): T? = mutex.withLock {
           executeFetch(key, doFetch)
    }

    /**
     * - If [mutex] is not locked: returns the cached value or the result of [getFromCache], and only when both
     *   are null locks [mutex] and fetches through [executeFetch]
     * - If [mutex] is locked: locks it and does the same lookups while holding the lock
     *
     * @param key Key passed to [executeFetch] and validated against the cached key
     * @param getFromCache Fallback used when the cached value does not match [key]
     * @param doFetch Fetch method passed to [executeFetch]
     * @return Either `null` or a non-null [value]
     */
    suspend fun get(
        key: String = "", getFromCache: suspend () -> T? = { null }, doFetch: suspend () -> T?
    ): T? {
        // While the mutex is free, the fallback lookup runs without it and only the cached read and
        // the fetch take the lock, so two callers that both miss may each run doFetch in turn.
        return if (!mutex.isLocked) mutex.withLock { this.getFromCache(key) } ?: getFromCache() ?: mutex.withLock {
            executeFetch(
                key, doFetch
            )
        } else mutex.withLock {
            this.getFromCache(key) ?: getFromCache() ?: executeFetch(key, doFetch)
        }
    }
}
