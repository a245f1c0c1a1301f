package unnamed

import com.dradenix.billtobox.v2.data.model.NotificationDTO
import com.google.gson.Gson

/**
 * The news notification that SyncRemoteConfigFacade takes from Remote Config, kept as JSON under
 * ConfigKey.Notification until NewsNotifier has shown it.
 */
class NotificationRepository(
    private val localStorage: SecureLocalStorage,
    private val gson: Gson,
) {
    /** The stored notification, or null when none is stored or it can't be read. */
    fun getPendingNotification(): NotificationDTO? =
        localStorage.get(ConfigKey.Notification, "")
            .takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, NotificationDTO::class.java) }.getOrNull() }

    fun save(notification: NotificationDTO) {
        localStorage.put(ConfigKey.Notification, gson.toJson(notification))
    }
}
