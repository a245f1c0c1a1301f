/*
 * Debounces edits: each change cancels the pending job and launches a new one in scope that waits
 * delayMillis, so the callback gets only the latest text after edits pause that long.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTextChangeListener(
    private val scope: CoroutineScope,
    private val delayMillis: Long = 2000L,
    private val function: (String) -> Unit,
) : TextWatcher {

    private var debounceJob: Job? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(delayMillis)
            // A null Editable is delivered as an empty string.
            function(s?.toString() ?: "")
        }
    }
}
