package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** As [LifecycleOwner.launchInLifecycle], for [owner]. */
fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycle(block)

/** Passes each value of [flow] to [block] while the screen (a fragment: its view) lives. */
fun <T> LifecycleOwner.bindFlow(flow: Flow<T>, block: (T) -> Unit): Job =
    launchInLifecycle { flow.collect { block(it) } }
