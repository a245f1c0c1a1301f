package unnamed

/**
 * The value cached under [key], or the one [load] gives, which is then cached under [key]. A null
 * from [load] is not kept: the next call loads again.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> SynchronizedFetchAndGet<T>.getOrPut(key: String, load: suspend () -> T): T =
    get(key) { load() } as T
