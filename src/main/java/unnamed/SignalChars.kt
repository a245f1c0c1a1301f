/*
 * Shows the latest value of a Flow as text: each subscribe launches a coroutine that collects the
 * flow, stores transform(value) and then calls the subscriber. Until the first emission, toString
 * returns the default string.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class SignalChars<T> (
    def: String,
    private val flow: Flow<T>,
    private val transform: (T) -> CharSequence
) : TextSequence, Subscribable {
    private var text: CharSequence = def
    /**
     * Main.immediate runs the collector in place when already on the main thread; debug builds
     * always dispatch.
     */
    val dispatcher: MainCoroutineDispatcher =
        if (AppConfig.get().isDebug) Dispatchers.Main else Dispatchers.Main.immediate

    // errors from the collecting coroutine are ignored
    val context: CoroutineContext = SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, _ -> }

    override fun toString(): String = text.toString()

    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        // Each subscriber gets its own collector under the instance's shared SupervisorJob, so one
        // failing collector does not cancel the others.
        val job = GlobalScope.launch(context) {
            flow.collect {
                text = transform(it)
                subscription()
            }
        }
        return AutoCloseable {
            job.cancel()
        }
    }


    override fun notifyChanged() {
        // Text comes only from the flow, so a pushed change is refused.
        throw IllegalStateException("Not support emit for this")
    }
}
