package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value loaded once and kept: [load] runs its block only while nothing is held (a failed load
 * keeps nothing, so the next call tries again); [clear] forgets the value.
 */
class DataHolder<T> {

    private val mutex = Mutex()

    @Volatile
    var value: T? = null
        private set

    suspend fun load(block: suspend () -> T): T? = mutex.withLock {
        value ?: block().also { value = it }
    }

    fun clear() {
        value = null
    }
}
