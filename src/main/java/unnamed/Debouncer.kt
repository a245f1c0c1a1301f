package unnamed


import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Debouncer(
    private val scope: CoroutineScope,
    private val delayMillis: Long = 1_000L
) {
    private var job: Job? = null
    private var running: Boolean = false

    // The first call runs at once; a call made while one is running or pending
    // replaces the pending call and runs after the delay.
    fun launch(
        function: suspend CoroutineScope.() -> Unit
    ) {
        if (running || job != null) {
            // A call cancelled during its delay never runs.
            job?.cancel()
            job = scope.launch {
                delay(delayMillis)
                function()
                if (job == this.coroutineContext[Job]) {
                    synchronized(this) {
                        running = false
                    }
                    // Clearing the job lets the next call, once this one finishes, run immediately.
                    job = null
                }
            }
        } else {
            synchronized(this) {
                running = true
            }

            // The immediate run is not stored in job, so later calls cannot cancel it. It is
            // tracked only through running.
            scope.launch {
                function()
                synchronized(this) {
                    running = false
                }
            }
        }
    }
}
