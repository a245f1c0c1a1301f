/*
 * Exposes a LiveData whose value comes from a suspending block run by a BlockRunner in a scope on
 * the main dispatcher. The runner is started when the LiveData gains active observers and
 * cancelled when it loses them. emitSource keeps at most one added source, dropping the previous
 * one first.
 */
package unnamed


import kotlinx.coroutines.cancel
import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * [MediatorLiveData] that runs [block] through a [BlockRunner] in a scope on the main dispatcher.
 */
internal class CoroutineLiveData<T>(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L,
    block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {
    private var scope: BlockRunner<T>? = null
    private var sourceScope: EmittedSource? = null

    init {
        // Parenting to the context's Job means cancelling that job cancels this scope. The
        // supervisor keeps one failed child from cancelling the others.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        this.scope = BlockRunner(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) { this.scope = null }
    }

    internal suspend fun clearSource() {
        // The disposal suspends until done, so an old source cannot keep feeding values after a
        // new one is added.
        sourceScope?.disposeNow()
        sourceScope = null
    }

    /**
     * Disposes the previously emitted source before adding [source].
     */
    internal suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        clearSource()
        val newSource = addDisposableSource(this, source)
        sourceScope = newSource
        return newSource
    }

    override fun onActive() {
        super.onActive()
        scope?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        scope?.cancel()
    }
}
