/*
 * Runs work with loading and error reporting in one of two ways: it launches a coroutine on the
 * main dispatcher that writes a loading flag and any caught throwable into LiveData holders, or it
 * runs a block inline against a WindowStatus that shows loading and errors. Every write to a
 * holder goes through setLiveDataValue. That function sets the value directly on the main thread
 * and posts it from other threads, and it closes a replaced AutoCloseable value first. Holders
 * passed as plain LiveData are skipped without notice, because each write needs a MutableLiveData
 * cast.
 */
package unnamed


import retrofit2.HttpException
import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Only prints the exception in debug builds and otherwise does nothing with it.
 */
val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (AppConfig.instance().isDebug()) {
            exception.printStackTrace()
        }
    }
}

fun BaseViewModel.execute(
    loading: LiveData<Boolean>? = null,
    error: LiveData<Throwable?>? = null,
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.execute(loading, error, block)

fun CoroutineScope.execute(
    loading: LiveData<Boolean>? = null,
    error: LiveData<Throwable?>? = null,
    block: suspend CoroutineScope.() -> Unit
) = launch(
    when {
        // Debug builds always dispatch through the main queue, while other builds use
        // Main.immediate, which runs the block at once when the caller is already on the main
        // thread.
        AppConfig.instance().isDebug() -> Dispatchers.Main
        else -> Dispatchers.Main.immediate
    } + object : CoroutineExceptionHandler {

        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        // Receives failures that escape the try below, such as ones from child coroutines launched
        // inside block, and reports them without the 401 filter.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            (error as? MutableLiveData<Throwable?>)?.setLiveDataValue(exception)
            exception.printStackTrace()
        }
    }
) {
    // loading is set to true before block and back to false in finally, so it is reset on failure
    // too.
    try {
        (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(true)
        block()
    } catch (e: Throwable) {
        // Unauthorized (401) responses are not reported as errors
        if (e !is HttpException || e.code() !in arrayOf(401)) (error as? MutableLiveData<Throwable?>)?.setLiveDataValue(e)
        e.printStackTrace()
    } finally {
        (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(false)
    }
}

@SuppressLint("RestrictedApi")
fun <T> MutableLiveData<T>.setLiveDataValue(value: T?) {
    // Release the previous value when it is replaced by a different one
    if (this.value != value) {
        (this.value as? AutoCloseable)?.close()
    }
    // For example, a call from a background thread posts the value, so reading value right after
    // the call can still return the old one.
    if (ArchTaskExecutor.getInstance().isMainThread) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * Returns true when function completes and false when it throws, and discards the result of
 * function.
 */
inline fun <T> WindowStatus.runWithLoadingState(function: () -> T): Boolean {
    (this as? LoadingIndicator)?.setLoading(true) ?: setLoading(true)
    return try {
        function()
        true
    } catch (e: Throwable) {
        if (AppConfig.instance().isDebug()) e.printStackTrace()
        if (e !is HttpException || e.code() !in arrayOf(401)) showError(e)
        false
    } finally {
        (this as? LoadingIndicator)?.setLoading(false) ?: setLoading(false)
    }
}

/**
 * Unlike runWithLoadingState, exceptions reach the caller, and only the loading reset is
 * guaranteed.
 */
inline fun <T> WindowStatus.runWithLoadingResult(function: () -> T): T {
    (this as? LoadingIndicator)?.setLoading(true) ?: setLoading(true)
    try {
        return function()
    } finally {
        (this as? LoadingIndicator)?.setLoading(false) ?: setLoading(false)
    }
}

/**
 * Every failure is swallowed, but only non-401 failures reach showError, and the result of
 * function is discarded.
 */
fun <T> WindowStatus.runReportingError(function: () -> T) {
    try {
        function()
    } catch (e: Throwable) {
        if (e !is HttpException || e.code() !in arrayOf(401)) showError(e)
    }
}

/**
 * Reports every throwable, 401 included, and returns null, so a holder that is not mutable means
 * the failure is lost.
 */
fun <T> runOrReportError(error: LiveData<Throwable?>, function: () -> T): T? = try {
    function()
} catch (e: Throwable) {
    (error as? MutableLiveData<Throwable?>)?.setLiveDataValue(e)
    null
}

/**
 * A null receiver skips the loading updates and just runs function, and exceptions propagate.
 */
inline fun <T> WindowStatus?.runWithOptionalLoading(function: () -> T): T {
    (this as? LoadingIndicator)?.setLoading(true) ?: this?.setLoading(true)
    try {
        return function()
    } finally {
        (this as? LoadingIndicator)?.setLoading(false) ?: this?.setLoading(false)
    }
}

fun <T> runOrNull(function: () -> T): T? = try {
    function()
} catch (e: Throwable) {
    if (AppConfig.instance().isDebug()) {
        e.printStackTrace()
    }
    null
}

inline fun <T> runWithLoadingFlag(loading: LiveData<Boolean>, function: () -> T): T {
    (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(true)
    try {
        return function()
    } finally {
        (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(false)
    }
}


inline fun <T> runWithLoadingAndError(
    loading: LiveData<Boolean>,
    error: LiveData<Throwable?>,
    function: () -> T
): T? {
    (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(true)
    return try {
        function()
    } catch (e: Throwable) {
        // For example, a 500 error with a mutable holder is reported and gives null, while with a
        // read-only holder it is rethrown after finally resets loading.
        if (e !is HttpException || e.code() !in arrayOf(401)) {
            // Rethrow when there is no mutable error holder to report to
            (error as? MutableLiveData<Throwable?>)?.setLiveDataValue(e) ?: throw e
        }
        null
    } finally {
        (loading as? MutableLiveData<Boolean>)?.setLiveDataValue(false)
    }
}

/**
 * Adds exceptionHandler to the context for block, but withContext still rethrows failures to the
 * caller.
 */
suspend fun <R : Any> withUnHandleException(block: suspend CoroutineScope.() -> R?): R? = withContext(exceptionHandler, block)
