package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

/**
 * Fetches [config]'s values and makes them the active ones. False when the fetch fails (no
 * network, throttled): the values held before stay active.
 */
suspend fun fetchRemoteConfig(config: FirebaseRemoteConfig): Boolean =
    try {
        config.fetchAndActivate().await()
        true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        e.printStackTrace()
        false
    }
