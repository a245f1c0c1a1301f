package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The owner whose lifecycle bounds the screen's work: a fragment's view while it has one (work
 * started for the view ends with it), else the owner itself.
 */
internal fun LifecycleOwner.screenOwner(): LifecycleOwner =
    (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this

/** Starts [block] as a coroutine of the screen; it is cancelled when the screen (or its view) is destroyed. */
fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    screenOwner().lifecycleScope.launch(block = block)

/** As [launchInLifecycle]: the screen's scope. */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    screenOwner().lifecycleScope.launch(block = block)

/** Starts [block] in the view model's scope; it is cancelled when the view model is cleared. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** Passes each value of [liveData] to [observer] while the screen (a fragment: its view) lives. */
fun <T> LifecycleOwner.observeIgnoringValues(liveData: LiveData<T>, observer: Observer<in T>) {
    liveData.observe(screenOwner(), observer)
}
