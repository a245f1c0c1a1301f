package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Restarts the function on every signal, cancelling the previous run; stays subscribed until the scope is cancelled.
fun Subscribable.bind(
    scope: CoroutineScope,
    function: suspend CoroutineScope.() -> Unit
): Unit = run {
    scope.launch {
        var subscription: AutoCloseable? = null
        var job: Job? = null
        // Never resumes on its own, which keeps the subscription alive until the scope is
        // cancelled.
        suspendCancellableCoroutine<Unit> {
            it.invokeOnCancellation {
                subscription?.close()
            }
            subscription = subscribe {
                job?.cancel()
                // Launched as a child of this coroutine, so cancelling the scope also cancels the
                // current run.
                job = launch { function() }
            }
        }
    }
}
