package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the activity's lifecycle scope: it stops when the activity is destroyed. */
fun FragmentActivity.runInScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)
