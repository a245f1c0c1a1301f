/*
 * Shows at most one pending notification as a dialog per instance and records that it was shown.
 * notifyIfNeeded loads the pending notification and skips it if it is already notified or not
 * active. Public notifications are shown whatever the login state, and others only to
 * authenticated users. Each display is followed by markNotified, which saves a copy flagged as
 * notified and sets the in-memory flag, so later calls return at once.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.NotificationDTO

class NewsNotifier(
    private val notificationRepo: NotificationRepository,
    private val dialogProvider: ListenerApi,
    private val authRepo: AuthRepository,
    private val settingsRepo: SettingsRepo,
    private val imageFactory: ImageFactory
) {

    var notified = false

    suspend fun notifyIfNeeded() {
        if (notified) {
            return
        }

        val notification = notificationRepo.getPendingNotification() ?: return

        // A null isActive counts as inactive, and a null isNotified counts as not yet shown.
        if (notification.isNotified == true || notification.isActive != true) {
            return
        }

        if (notification.isPublic == true) {
            showNotification(notification)
            markNotified(notification)
            return
        }

        if (!authRepo.isAuthenticated()) {
            return
        }

        showNotification(notification)
        markNotified(notification)
    }

    suspend fun showNotification(dto: NotificationDTO) {
        val language = settingsRepo.selectedLanguageCode.split("-").firstOrNull()
        val list = dto.data
        // A language code "en-US" becomes "en" and then the key "EN"; if that key is absent the
        // first entry of the map is used, and with no data nothing is shown.
        val data = list?.get(language?.uppercase() ?: "") ?: list?.values?.firstOrNull()
        data ?: return

        dialogProvider.submitRequest(
            data.title ?: "",
            data.body ?: "",
            data.button?.text ?: "",
            data.button?.icon?.let { imageFactory.createImageSource(it) }
                ?: EmptyImageSource
        )
    }

    fun markNotified(dto: NotificationDTO) {
        val copy = dto.copy(isNotified = true)

        notificationRepo.save(copy)

        notified = true
    }

    fun isPending(): Boolean {
        return !notified
    }
}
