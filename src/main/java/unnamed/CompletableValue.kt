/*
 * Implements a CompletableDeferred directly on JobSupport: complete and completeExceptionally
 * finish the job through makeCompleting, and await, getCompleted and onAwait read that stored
 * result back, casting it to T.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

// Builds on kotlinx.coroutines internals, hence the suppressed visibility checks.
class CompletableValue<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    init {
        // Links this job to the parent, so cancelling the parent also cancels this value; a null
        // parent leaves it without one.
        initParentJob(parent)
    }

    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
    /**
     * There is no body to run, so cancelling moves the job straight to its completed state.
     */
    override val onCancelComplete: Boolean get() = true
    override suspend fun await(): T = awaitInternal() as T
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))
    override fun getCompleted(): T = getCompletedInternal() as T
    override fun complete(value: T): Boolean = makeCompleting(value)
}
