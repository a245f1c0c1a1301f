/*
 * Launches request coroutines in the lifecycle scope of the view and sends uncaught exceptions to
 * an error callback. The view must be an AppCompatActivity or a Fragment. By default, errors go to
 * ErrorHandler's API error handling for the same view. makeRequest returns the manager, so calls
 * can be chained.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestManager(
    val view: BaseView
) {

    val onError: (e: Throwable) -> Unit = {
        ErrorHandler(view, it).handleApiErrorResponse()
    }

    fun makeRequest(
        onError: (e: Throwable) -> Unit = this.onError,
        onSuccess: suspend CoroutineScope.() -> Unit
    ): RequestManager {

        // The handler is given to launch, so exceptions from onSuccess reach onError instead of
        // the scope's default handling.
        val handler = RequestErrorHandler(CoroutineExceptionHandler.Key, onError)

        if (view is AppCompatActivity){
            view.lifecycleScope.launch(handler) { onSuccess.invoke(this) }
            return this
        }

        if (view is Fragment){
            view.lifecycleScope.launch(handler) { onSuccess.invoke(this) }
            return this
        }

        // Any other view type fails at once, before anything is launched.
        throw Exception("No lifecycleScope to make request!")
    }

    class RequestErrorHandler(key: CoroutineExceptionHandler.Key, private val onError: (e: Throwable) -> Unit):
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError.invoke(exception)
        }
    }
}
