package unnamed

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An activity whose content is the layout it is built with, with helpers to watch live data and
 * to run work off the main thread for as long as the activity lives.
 */
abstract class BaseLayoutActivity(@LayoutRes layoutRes: Int) : BaseActivity(layoutRes) {

    /** Calls [block] with each value of [liveData] while the activity lives; nulls are skipped. */
    fun <T> observeIgnoringValues(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(this) { value -> if (value != null) block(value) }
    }

    /**
     * Starts [block] as a coroutine of the activity without waiting for it; it is cancelled when
     * the activity is destroyed. Suspending calls in it (network, storage) leave the main thread
     * themselves.
     */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(block = block)
}
