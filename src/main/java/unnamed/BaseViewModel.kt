package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

/**
 * Base of the screens' view models. It is itself the coroutine scope of the view model (cancelled
 * when the view model is cleared), so subclasses start work with `launch { }` or, with loading
 * and error reporting, `executeInScope { }`. A failure of a plain `launch { }` goes to
 * [exceptionHandler], not to the main thread.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + exceptionHandler

    /**
     * Runs [block] in the view model's scope. [loading] is true while it runs; a failure goes to
     * [onError], except an unauthorised (401) response, which the session handling deals with.
     */
    fun executeInScope(
        loading: LiveData<Boolean>? = null,
        onError: LiveData<out Throwable?>? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch {
        try {
            (loading as? MutableLiveData<Boolean>)?.value = true
            block()
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (e !is HttpException || e.code() != 401) (onError as? MutableLiveData<Throwable?>)?.value = e
            e.printStackTrace()
        } finally {
            (loading as? MutableLiveData<Boolean>)?.value = false
        }
    }

    /** Where the screen should go next ([Screen.PREVIOUS]: back); a data-binding screen follows it. */
    protected val navigation = MutableLiveData<NavigateData>()

    /** Errors for the screen to show: a throwable, or a message from the server's reply. */
    val errorLiveData = MutableLiveData<ErrorEvent>()

    private val loadingState = MutableLiveData<Boolean>()

    private val loadingFlag = LoadingFlag()

    fun navigationEvents(): LiveData<NavigateData> = navigation

    /** Leaves the screen (a cancel or back action of its layout). */
    fun back() {
        navigation.value = NavigateData(Screen.PREVIOUS)
    }

    fun errors(): LiveData<ErrorEvent> = errorLiveData

    /** True while the screen's work runs; the screen shows the activity's loading indicator. */
    fun loading(): MutableLiveData<Boolean> = loadingState

    /** The same state for the screen's data-binding layout. */
    fun loadingFlag(): LoadingFlag = loadingFlag

    /** Called when the screen that shows this view model is created, before [init]. */
    open fun attach(owner: LifecycleOwner) {
    }

    /** Called once the screen has started observing this view model: the place to load its data. */
    open fun init() {
    }

    /** Called each time the screen comes back to the front. */
    open fun onResume() {
    }

    /**
     * Runs [block] in the view model's scope; with [showLoading] the screen shows its loading
     * state while it runs. A failure (other than cancellation) is passed to the screen as an
     * error event.
     */
    fun launch(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            if (showLoading) {
                loadingState.value = true
                loadingFlag.set(true)
            }
            try {
                block()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                errorLiveData.value = ErrorEvent(e)
            } finally {
                if (showLoading) {
                    loadingState.value = false
                    loadingFlag.update(false)
                }
            }
        }
}
