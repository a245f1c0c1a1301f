/*
 * Runs database callables on coroutine dispatchers chosen from the database state, and turns table
 * invalidations into a Flow of re-queried results. Each entry point picks a dispatcher the same
 * way. A dispatcher carried by a TransactionElement in the current context wins. Otherwise it uses
 * the transaction or query dispatcher for the database. The two execute variants run the callable
 * once, while createFlow reruns it on each invalidation of the observed tables and keeps its
 * observer registered only while its worker coroutine runs.
 */
package unnamed

import android.os.CancellationSignal
import androidx.annotation.RestrictTo
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A public API for Room to use internally to leverage kotlin coroutines. This class has controlled
 * access to do dispatching based on the database state.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class CoroutinesRoom {
    companion object {
    @JvmStatic
    suspend fun <R> execute(
        db: Database,
        inTransaction: Boolean,
        callable: Callable<R>
    ): R {
        // When the database is open and already inside a transaction, the callable runs inline on
        // the calling thread with no dispatcher switch or suspension.
        if (db.isOpen && db.inTransaction) {
            return callable.call()
        }
        // Dispatcher order is an enclosing TransactionElement's dispatcher first, then the
        // transaction dispatcher when inTransaction is true, else the query dispatcher.
        val dispatcher = coroutineContext[TransactionElement]?.dispatcher
            ?: if (inTransaction) {
            transactionDispatcher(db)
        } else {
            queryDispatcher(db)
        }
        return withContext(dispatcher) {
            callable.call()
        }
    }

    @JvmStatic
    suspend fun <R> execute(
        db: Database,
        inTransaction: Boolean,
        signal: CancellationSignal,
        callable: Callable<R>
    ): R {
        if (db.isOpen && db.inTransaction) {
            return callable.call()
        }
        val dispatcher = coroutineContext[TransactionElement]?.dispatcher
            ?: if (inTransaction) {
            transactionDispatcher(db)
        } else {
            queryDispatcher(db)
        }
        // The callable runs in a separate GlobalScope job so that cancelling the waiting coroutine
        // can also fire the CancellationSignal and cancel that job; runCatching hands either the
        // result or the thrown exception to the continuation.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<R> ->
            val job = GlobalScope.launch(dispatcher) {
                val r = runCatching {
                    callable.call()
                }
                continuation.resumeWith(r)
            }
            continuation.invokeOnCancellation {
                CancellationSignalCompat.Impl.cancel(signal)
                job.cancel()
            }
        }
    }

    @JvmStatic
    fun <R> createFlow(
        db: Database,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<R>
    ) = flow {
        coroutineScope {
            // Conflated, so several invalidations arriving while a query runs collapse into a
            // single pending rerun.
            val observerChannel = Channel<Unit>(Channel.CONFLATED)
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    observerChannel.trySend(Unit)
                }
            }

            // Create channel and send initial notification. The channel is conflated, so it is
            // safe to send an initial notification even if the first collect is slow to start.
            observerChannel.trySend(Unit)

            val dispatcher = coroutineContext[TransactionElement]?.dispatcher
                ?: if (inTransaction) {
                    transactionDispatcher(db)
                } else {
                    queryDispatcher(db)
                }

            // With a rendezvous channel, the worker waits until the collector takes each result
            // before reading the next notification.
            val resultChannel = Channel<R>(Channel.RENDEZVOUS)
            launch(dispatcher) {
                db.invalidationTracker.addObserver(observer)
                try {
                    for (item in observerChannel) {
                        // Let's consume to make the Channel empty until a new value comes in.
                        val result = callable.call()
                        resultChannel.send(result)
                    }
                } finally {
                    // Runs when the worker ends or is cancelled, for example when collection
                    // stops, so the observer does not outlive the flow.
                    db.invalidationTracker.removeObserver(observer)
                }
            }
            emitAll(resultChannel)
        }
    }
}

}
