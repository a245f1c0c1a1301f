package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] in the view model's scope without letting a failure escape: it goes to [error] when
 * given (a 401 response excepted, as in [BaseViewModel.executeInScope]), else it is only logged.
 */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.launchSafely(
    error: LiveData<out Throwable?>? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job = executeInScope(onError = error as LiveData<Throwable?>?, block = block)
