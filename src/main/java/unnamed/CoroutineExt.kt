/*
 * Both builders start an async block that turns any Throwable raised inside it into a null result,
 * so awaiting the Deferred yields null instead of throwing for those errors; the IO variant also
 * runs on Dispatchers.IO and drops the error without printing it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Failures are swallowed: the deferred result is null instead.
fun <T> CoroutineScope.tryAsync(function: suspend CoroutineScope.() -> T): Deferred<T?> =
    async(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // The handler body is empty, so any exception that reaches it is dropped.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }) {
        try {
            function()
        } catch (err: Throwable) {
            err.printStackTrace()
            // This null becomes the Deferred's value, which is why the result type is T?.
            null
        }
    }


fun <T> CoroutineScope.tryAsyncIO(function: suspend CoroutineScope.() -> T): Deferred<T?> =
    async(
        Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }
    ) {
        try {
            function()
        } catch (err: Throwable) {
            null
        }
    }
