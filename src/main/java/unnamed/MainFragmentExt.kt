package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Observes [data] for as long as the fragment's view lives. */
fun <T> Fragment.observeRequest(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { action(it) }
}

/** Runs [block] in the fragment's scope once it is started; it is cancelled when the fragment is destroyed. */
fun Fragment.onStart(block: suspend () -> Unit): Job = lifecycleScope.launch {
    withStarted { }
    block()
}

/** Observes [data] while the fragment's view is started; the main screens use it for their view models' states. */
fun <T> Fragment.observe(data: LiveData<T>, action: (T) -> Unit) = observeRequest(data, action)

/** The same as [observe]: a LiveData delivers only while its owner is started. */
fun <T> Fragment.observeOnStart(data: LiveData<T>, action: (T) -> Unit) = observeRequest(data, action)
