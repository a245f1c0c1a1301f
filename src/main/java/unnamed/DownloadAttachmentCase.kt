/*
 * Downloads the attachment behind a form field: the field must be a LocalFile whose held value is
 * an AttachmentDTO, and document details must be available, or it returns silently. Those details
 * supply the URL inputs, and the request goes to the download facade. A success message appears
 * only when the facade returns true, while failures become error messages apart from HTTP 401,
 * coroutine cancellation and throwables without a non-blank message.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.AttachmentDTO
import java.util.concurrent.CancellationException

class DownloadAttachmentCase(private val documentDetailsRepo: DocumentDetailsRepository,
                             private val downloadFileFacade: DownloadFileFacade,
                             private val urlResolver: UrlResolver,
                             private val warningMessageProvider: WarningMessageProvider,
                             private val appResources: ValueHandler
) {

    class DownloadRequest(
        override val url: String,
        item: FormField
    ) : DownloadSource {
        /**
         * The cast throws if item is not a LocalFile, so callers must pass one, as invoke does
         * after its own check.
         */
        override val fileName: String = (item as LocalFile).name
    }

    suspend operator fun invoke(item: FormField) {
        //is documentField
        if (item !is LocalFile) return

        //get document details
        val docDetails = documentDetailsRepo.getDocumentDetails() ?: return

        // the attachment is carried as the holder's value
        val dto = (item as? ValueHolder)?.getValue() as? AttachmentDTO ?: return
        // The URL is built from the document reference plus the attachment's udr and file name, in
        // that order.
        val url = urlResolver.getAttachmentUrl(
            docDetails.docRef.toStringOrEmpty(),
            dto.udr.toStringOrEmpty(),
            dto.fileName.toStringOrEmpty()
        )
        try {
            if (downloadFileFacade.invoke(DownloadRequest(url, item))) {
                //show success message with the file name
                warningMessageProvider.showSuccess(
                    appResources.getString(R.string.download_file_success)
                        .replace("{x}", item.name)
                )
            }
        } catch (t: Throwable) {
            // Stack traces are printed only in debug builds, whatever branch below handles the
            // error.
            if (AppConfig.getInstance().isDebug()) t.printStackTrace()
            when (t) {
                is retrofit2.HttpException -> {
                    //http error
                    if (t.code() != 401) {
                        // HTTP errors other than 401 are turned into a message by ErrorMapper.
                        warningMessageProvider.showError(ErrorMapper.map(t))
                    }
                }
                is CancellationException -> {
                    //coroutines canceled
                }
                else -> t.message?.let { message -> if (!message.isBlank()) warningMessageProvider.showError(message) } //default error
            }
        }
    }
}
