package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in the screen's scope (a fragment: its view's); it ends with the screen. */
fun LifecycleOwner.launchScoped(block: suspend CoroutineScope.() -> Unit): Job =
    screenOwner().lifecycleScope.launch(block = block)
