/*
 * Downloads the file attached to an alert item. It takes the AlertDTO out of the form field, reads
 * the file uri and a name, and gets the final file name from dialogProvider before passing both to
 * downloadFileFacade. A successful download shows a message with that name filled in. An alert
 * with a non-blank filename also emits an ActionEvent for tabType. Failures lead to a warning, an
 * error or nothing, depending on their type.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.AlertDTO
import java.util.concurrent.CancellationException

class DownloadAlertCase(private val warningMessageProvider: WarningMessageProvider, private val downloadFileFacade: DownloadFileFacade, private val appResources: ValueHandler, private val dialogProvider: ListenerApi, private val pendingActionRepo: PendingActionRepository, private val tabType: AlertTab) {
    suspend operator fun invoke(param: FormField) {
        // Anything other than a CompanyHolder2 wrapping an AlertDTO ends the call with no effect.
        val dto = (param as? CompanyHolder2)?.source as? AlertDTO ?: return
        val uri = dto.fileForDownload?.uri.toStringOrEmpty()
        if (uri.isBlank()) return
        // A missing or blank name falls back to "download", so a name of "" gives "download".
        val uriName = dto.fileForDownload?.name
            ?.takeIf { it.isNotBlank() } ?: "download"

        // The returned text, not uriName, becomes the saved file name; a null result stops here,
        // as does a blank one below.
        val downloadConfirmation = dialogProvider.loadTemplate(uriName) as CharSequence? ?: return

        if (downloadConfirmation.isBlank()) return

        kotlin.runCatching {
            // The facade's Boolean only decides whether the success message appears; a false
            // result still goes on to the attachment check.
            if (downloadFileFacade(DownloadAlertParams(url = uri, fileName = downloadConfirmation))) {
                warningMessageProvider.showMessage(appResources.getString(R.string.download_file_success).replace("{x}", downloadConfirmation.toString()))
            }
            //if contains attachment then refresh
            val hasAttachments = !dto.filename.isNullOrBlank()
            if (hasAttachments) {
                pendingActionRepo.emit(ActionEvent(tabType, clearBulk = true))
            }
        }.onFailure { t ->
            if (AppConfig.getInstance().isDebug()) t.printStackTrace()
            when (t) {
                is HttpException -> {
                    // A 401 shows no warning; every other HTTP code is turned into a warning by
                    // ErrorMapper.
                    if (t.code() != 401) {
                        warningMessageProvider.showWarning(ErrorMapper.map(t))
                    }
                }

                is CancellationException -> {
                    // Do nothing. The coroutine was just cancelled.
                }

                else -> {
                    // Other failures show their message only when it has non-blank text.
                    t.message?.takeIf { it.isNotBlank() }?.let { message ->
                        warningMessageProvider.showError(message)
                    }
                }
            }
        }

    }

}
