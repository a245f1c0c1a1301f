/*
 * Extension functions that collect a Flow by wrapping a lambda in a FlowCollector and passing it
 * to collect, or by discarding every value through NopCollector. Each one suspends until the
 * upstream flow completes, except launchIn, which runs that collection in a new coroutine of the
 * given scope and returns its Job.
 */
package unnamed


import kotlinx.coroutines.cancel
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
suspend fun <T> Flow<T>.collectWith(action: suspend (T) -> Unit): Unit =
    collect(FunctionCollector(action))

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
inline suspend fun <T> Flow<T>.collectWithInline(noinline action: suspend (T) -> Unit): Unit =
    collect(FunctionCollector(action))

suspend fun <T> Flow<T>.collectIndexed(action: suspend (Int, T) -> Unit): Unit =
    collect(IndexedCollector(action))

suspend inline fun <T> Flow<T>.collectIndexedInline(noinline action: suspend (Int, T) -> Unit): Unit =
    collect(IndexedCollector(action))

suspend fun <T> Flow<T>.collectMapped(action: suspend (T) -> Unit) {
    // mapLatest cancels a still-running action when the next value arrives, so only the newest
    // value's action is sure to finish.
    mapLatest(action).buffer(0).collectIgnoring()
}

suspend fun <T> FlowCollector<T>.collectInto(flow: Flow<T>) {
    checkCollector(this)
    flow.collect(this)
}

suspend fun Flow<*>.collectIgnoring() {
    collect(NopCollector)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope) = scope.launch { collectIgnoring() }
