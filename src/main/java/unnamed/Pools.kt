package unnamed

internal class Pools {
    /**
     * Interface for managing a pool of objects.
     *
     * @param <T> The pooled type.
     */
    interface Pool<T : Any> {
        /**
         * @return An instance from the pool if such, null otherwise.
         */
        fun acquire(): T?

        /**
         * Release an instance to the pool.
         *
         * @param instance The instance to release.
         * @return Whether the instance was put in the pool.
         *
         * @throws IllegalStateException If the instance is already in the pool.
         */
        fun release(instance: T): Boolean
    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pooled type.
     */
    internal open class SimplePool<T : Any>
    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
        (maxPoolSize: Int) : Pool<T> {
        /**
         * Slots 0 until size hold pooled instances and every slot from size on is null; acquire
         * and release only touch the top slot.
         */
        private var size: Int = 0
        private val pool: Array<Any?>


        init {
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            pool = arrayOfNulls<Any>(maxPoolSize)
        }

        /**
         * The pool is LIFO: the instance released last is handed out first.
         */
        override fun acquire(): T? {
            if (size > 0) {
                val lastPooledIndex = size - 1
                @Suppress("UNCHECKED_CAST")
                val instance = pool[lastPooledIndex] as T
                // The slot is cleared so the pool keeps no reference to an instance it has handed
                // out.
                pool[lastPooledIndex] = null
                size--
                return instance
            }
            return null
        }

        override fun release(instance: T): Boolean {
            // The check uses identity (===), so a distinct but equal instance is still accepted.
            // The scan is linear in size.
            if (isInPool(instance)) {
                throw IllegalStateException("Already in the pool!")
            }
            // When the pool is full the instance is not stored and false is returned.
            if (size < pool.size) {
                pool[size] = instance
                size++
                return true
            }
            return false
        }

        private fun isInPool(instance: T): Boolean {
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Synchronized pool of objects.
     *
     * @param <T> The pooled type.
     */
    internal open class SynchronizedPool<T : Any>
    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
        (maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        /**
         * Both methods lock this one private object, so the duplicate check and the insert in
         * release run as one step.
         */
        private val lock = Any()

        override fun acquire(): T? {
            synchronized(lock) {
                return super.acquire()
            }
        }

        override fun release(instance: T): Boolean {
            synchronized(lock) {
                return super.release(instance)
            }
        }
    }
}
