package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** As [LifecycleOwner.launchInLifecycle], for [owner]. */
fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycle(block)

/** Passes each value of [flow] to [block] while the screen (a fragment: its view) lives. */
fun <T> LifecycleOwner.bindFlow(flow: Flow<T>, block: (T) -> Unit): Job =
    launchInLifecycle { flow.collect { block(it) } }

/**
 * The view model of type [T] kept in this fragment's ViewModelStore (so it outlives a configuration
 * change); [create] makes it the first time.
 */
inline fun <reified T : Any> Fragment.lazyViewModel(noinline create: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        }
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, factory).get(T::class.java as Class<ViewModel>) as T
    }
