/*
 * Starts a bulk download of payment files for the ids in the input. The selected documents are
 * stored for a confirmation step, a purchase-archive action is emitted, the ids are filtered
 * through the listener, and the remaining ids are sent to updateDocuments while the loading
 * indicator is shown. On success the returned notice is displayed and downloadFile runs in the app
 * scope: it waits for the socket event that carries the generated file, checks its uri and
 * downloads it. Failures other than HTTP 401 go to the window's error display.
 */
package unnamed

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo


import retrofit2.HttpException
import kotlinx.coroutines.launch
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkDownloadPaymentFilesCase(
    private val dialogProvider: ListenerApi,
    private val documentListRepo: DocumentListRepo,
    private val warningMessageProvider: WarningMessageProvider,
    private val windowStatus: WindowStatus2,
    private val navigatorRepo: NavigatorRepo,
    private val receiveNotificationRepo: ReceiveNotificationRepo,
    private val appScope: AppScope,
    private val downloadFileFacade: DownloadFileFacade,
    private val validator: AttachmentValidator,
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository,
) {
    // Waits for the generated SEPA file event and downloads the file it points to.
    private suspend fun downloadFile() {
        val notification = receiveNotificationRepo.awaitFirstEvent(
            SocketEvent.INCOMING_BULK_ACTIONS_GENERATE_SEPA_FILE_PROCESSABLE
        )
        // The uri sits two maps deep, under result and then file_for_download. If either level is
        // missing or has the wrong type, the url is empty and the method returns without showing a
        // message.
        val file = (notification.data["result"] as? Map<*, *>)
            ?.get("file_for_download") as? Map<*, *>
        val url = file?.get("uri")?.toString().orEmpty()
        if (url.isBlank()) return
        val isValid = validator.isValidUrl(url)
        if (!isValid) return
        // Drops the query and keeps the last path segment, so a/b/pay.xml?t=1 gives pay.xml.
        val fileName = url.substringBefore('?').substringAfterLast('/')
        val downloaded = downloadFileFacade(
            FileDownloadInfo(
                url = url,
                fileName = fileName
            )
        )
        if (downloaded) {
            warningMessageProvider.showMessage(
                appResources.getString(R.string.download_file_success)
                    .replace("{x}", fileName)
            )
        }
    }

    suspend operator fun invoke(input: DescriptionText) {
        // Null when the input is not a DocumentSource2; the ids are still read from the input
        // either way.
        val participants = (input as? DocumentSource2)?.documents
        val selected = input.ids.map { it.toString() }
        if (selected.isEmpty()) return
        // The stored documents stay saved only while filterNames runs and are removed right after,
        // whatever filterNames returns.
        navigatorRepo.save(
            type = NavigatorKey.ConfirmDownloadPaymentFile,
            value = participants
        )
        pendingActionRepo.emit(
            SettingsHolder(
                ArchiveType.Purchase
            )
        )
        val filtered = dialogProvider.filterNames(selected)
        navigatorRepo.remove(type = NavigatorKey.ConfirmDownloadPaymentFile)
        val totalSelected = filtered?.size ?: 0
        // A null or empty filter result ends here, before the loading state is set.
        if (totalSelected == 0) return
        windowStatus.setLoading(true)
        try {
            val notice = documentListRepo.updateDocuments(
                docIds = filtered!!
            ).notice
            warningMessageProvider.showMessage(
                notice.toStringOrEmpty()
            )
            // Launched in appScope and not awaited, so invoke returns while the file event is
            // still pending.
            appScope.launch {
                downloadFile()
            }
        } catch (e: Throwable) {
            val config = AppConfig.getInstance()
            if (config.isDebugBuild()) {
                e.printStackTrace()
            }
            // Unauthorized responses are not reported here.
            val isNot401 = !(e is HttpException && e.code() == 401)
            if (isNot401) {
                windowStatus.showError(e)
            }
        } finally {
            // Runs on success and after every caught failure, so loading is always cleared.
            windowStatus.setLoading(false)
        }
    }

    class FileDownloadInfo(
        override val url: String,
        override val fileName: String,
    ) : DownloadSource
}
