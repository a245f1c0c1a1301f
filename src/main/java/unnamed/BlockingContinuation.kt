/*
 * Lets a plain thread wait for a coroutine: awaitResult blocks on this object's monitor until
 * resumeWith stores a Result and wakes all waiters, then returns Unit or rethrows the failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation() : Continuation<Unit> {

    var result: kotlin.Result<Unit>? = null

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "BlockingMethodInNonBlockingContext")
    @Throws(InterruptedException::class)
    fun awaitResult() = synchronized(this) {
        // Loops so a spurious wakeup goes back to waiting.
        while (result == null) {
            (this as Object).wait()
        }
        result!!.getOrThrow()
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun resumeWith(result: kotlin.Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }
}
