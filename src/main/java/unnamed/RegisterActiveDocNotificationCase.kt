/*
 * Listens for active purchase or sale notifications, depending on the archive type it was built
 * with. For matching ErrorMessage notifications it emits a DocumentArchiveEvent and, while
 * searchEnabled is set, shows the message text. showStatusMessage separately shows one pending
 * ToastMessage.
 */
package unnamed

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo

class RegisterActiveDocNotificationCase(
    private val pendingActionRepo: PendingActionRepository,
    private val receiveNotificationRepo: ReceiveNotificationRepo,
    private val scope: AppScope,
    private val warningMessageProvider: WarningMessageProvider,
    private val type: ArchiveType
) {
    private var searchEnabled = false
    /**
     * The callback stores each emitted value in searchEnabled, which controls whether incoming
     * message text is displayed.
     */
    val state = EventLiveData.create { searchEnabled = it }
    private val debouncer = Debouncer(scope)

    init {
        // The stream is chosen by type; only ErrorMessage notifications from it are handled, and
        // any other notification is ignored.
        if (type == ArchiveType.Purchase) {
            receiveNotificationRepo.subscribeActivePurchase(scope) {
                if (it is ErrorMessage) onNewMessage(it)
            }
        } else {
            receiveNotificationRepo.subscribeActiveSale(scope) {
                if (it is ErrorMessage) onNewMessage(it)
            }
        }
    }

    fun showStatusMessage() {
        // Removes one pending ToastMessage if there is one; inside apply, message and type are
        // looked up on the toast first, and any other type shows nothing.
        pendingActionRepo.removeAny<ToastMessage>()?.apply {
            when (type) {
                MessageType.Success -> warningMessageProvider.showSuccess(message)
                MessageType.Error -> warningMessageProvider.showError(message)
                MessageType.Warning -> warningMessageProvider.showWarning(message)
                else -> Unit
            }
        }
    }

    private fun onNewMessage(messageNotification: ErrorMessage) {
        // Drops messages for another archive type. The event is emitted through the debouncer even
        // when the text is blank. Text is shown only while searchEnabled is true, and types other
        // than Success or Error are shown as warnings.
        if (messageNotification.payload != type) return
        debouncer.launch {
            pendingActionRepo.emit(DocumentArchiveEvent(messageNotification.payload))
        }
        if (messageNotification.message.isNullOrBlank()) return
        if (searchEnabled) {
            when (messageNotification.messageType) {
                MessageType.Success -> warningMessageProvider.showSuccess(messageNotification.message!!)
                MessageType.Error -> warningMessageProvider.showError(messageNotification.message!!)
                else -> warningMessageProvider.showWarning(messageNotification.message!!)
            }
        }
    }
}
