/*
 * Builds CoroutineLiveData instances. The overloads fill in EmptyCoroutineContext and a 5000 ms
 * timeout, and the Duration variants convert with DurationCompat.toMillis. addDisposableSource
 * attaches a source to a MediatorLiveData on the main thread and returns an EmitterImpl for it.
 */
package unnamed

import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default timeout used by every overload that takes no explicit one.
 */
internal const val DEFAULT_TIMEOUT_MS: Long = 5_000L

/**
 * addSource and value writes need the main thread, and Main.immediate avoids a re-dispatch when
 * already on it. Each source value is copied into the mediator.
 */
internal suspend fun <T> addDisposableSource(liveData: MediatorLiveData<T>, source: LiveData<T>): EmitterImpl =
    withContext(Dispatchers.Main.immediate) {
        liveData.addSource(source) { liveData.value = it }
        return@withContext EmitterImpl(source, liveData)
    }

fun <T> liveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT_MS,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(context, timeoutInMs, block)


fun <T> liveData(
    context: CoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context, DEFAULT_TIMEOUT_MS, block)


fun <T> liveData(
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(EmptyCoroutineContext, DEFAULT_TIMEOUT_MS, block)

/**
 * java.time.Duration needs API 26, hence the RequiresApi level.
 */
@RequiresApi(VERSION_CODES.O)
fun <T> liveDataWithTimeout(
    timeout: Duration,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(context, DurationCompat.toMillis(timeout), block)


@RequiresApi(VERSION_CODES.O)
fun <T> liveDataWithTimeout(
    timeout: Duration,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveDataWithTimeout(timeout, EmptyCoroutineContext, block)
