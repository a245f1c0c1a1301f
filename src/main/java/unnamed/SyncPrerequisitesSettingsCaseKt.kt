package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun AppConfig2.syncFetchAndActivate(): Boolean? {
    // Returns null if neither callback fires within 15 seconds.
    return withTimeoutOrNull(15000L) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            o().g {
                // Guards against resuming after the timeout has cancelled the continuation.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }.d {
                if (continuation.isActive) {
                    continuation.resume(it.v())
                }
            }
        }
    }
}
