/*
 * Turns remote config fetch-and-activate into a suspending call that returns the task's success as
 * true or false, or null if nothing finishes within 15 seconds.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun FirebaseRemoteConfig.syncFetchAndActivate(): Boolean? {
    return withTimeoutOrNull(15000L) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            fetchAndActivate().addOnFailureListener {
                // Both listeners can fire for one failed task, and the isActive check makes only
                // the first one resume.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }.addOnCompleteListener {
                if (continuation.isActive) {
                    continuation.resume(it.isSuccessful())
                }
            }
        }
    }
}
