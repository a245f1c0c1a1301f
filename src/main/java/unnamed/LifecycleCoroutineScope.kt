package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses supply the Lifecycle through c(); the launch helpers start jobs in this scope but
 * gate their blocks on its state.
 */
abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract fun c(): Lifecycle

    /**
     * Launches a new coroutine job that runs [block] once the lifecycle returned by [c] is at
     * least created.
     */
    @Deprecated(
        message = "launchWhenCreated is deprecated as it can lead to wasted resources in some cases. Replace with suspending" +
                " repeatOnLifecycle to run the block whenever the Lifecycle state is at least Lifecycle.State.CREATED.",
    )
    /**
     * The job starts at once. whenCreated holds block until the state is reached and suspends it
     * while the lifecycle is below that state.
     */
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = launch {
        c().whenCreated(block)
    }

    /**
     * Launches a new coroutine job that runs [block] once the lifecycle returned by [c] is at
     * least resumed.
     */
    @Deprecated(
        message = "launchWhenResumed is deprecated as it can lead to wasted resources in some cases. Replace with suspending" +
                " repeatOnLifecycle to run the block whenever the Lifecycle state is at least Lifecycle.State.RESUMED.",
    )
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch {
        c().whenResumed(block)
    }

    /**
     * Launches a new coroutine job that runs [block] once the lifecycle returned by [c] is at
     * least started.
     */
    @Deprecated(
        message = "launchWhenStarted is deprecated as it can lead to wasted resources in some cases. Replace with suspending" +
                " repeatOnLifecycle to run the block whenever the Lifecycle state is at least Lifecycle.State.STARTED.",
    )
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch {
        c().whenStarted(block)
    }
}
