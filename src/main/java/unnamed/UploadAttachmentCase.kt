/*
 * Uploads the files a user picks as attachments to the current document. A file-selection callback
 * is registered with the navigator under a fixed key; it is activated on construction and
 * deactivated in close. Each selection is checked against the repository's count limit, supported
 * types and size limit, and any failure shows a dialog and uploads nothing. Valid files upload in
 * parallel behind a loading state, and an update event is emitted if at least one succeeded.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

class UploadAttachmentCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val attachmentRepo: AttachmentRepository,
    navigator: PaymentNavigator,
    private val fileFactory: ImageSource,
    private val viewWindowStatus: WindowStatus2,
    private val pendingActionRepo: PendingActionRepository,
    private val validator: AttachmentValidator,
    private val dialogProvider: ListenerApi,
    private val warningMessageProvider: WarningMessageProvider,
) : AutoCloseable {

    private val uploadJob = navigator.selectFiles(
        key = "upload-attachment"
    ) {
        doUpload(it)
    }

    init {
        uploadJob.setActive(true)
    }

    override fun close() {
        uploadJob.setActive(false)
    }

    private suspend fun doUpload(uris: List<Uri>) {


        // Without document details or a docRef the selection is dropped with no dialog.
        val docRef = documentDetailsRepo.getDocumentDetails()?.docRef ?: return

        val maxCount = attachmentRepo.maxCount
        val maxSizeMb = attachmentRepo.maxSizeMb
        val attachmentCount = attachmentRepo.attachments?.size ?: 0
        val supportedTypes = attachmentRepo.fileNames
        val errorItems = supportedTypes.joinToString()

        // With 3 existing attachments, maxCount 5 and 3 picked, 6 > 5 rejects the whole selection.
        if (attachmentCount + uris.size > maxCount) {
            dialogProvider.selectItem(maxCount)
            return
        }

        val files = uris.map {
            fileFactory.fromUri(it)
        }

        // A file is rejected when its type is not supported or it exceeds the size limit (in MB)
        val invalidFiles = files.filter {
            // Integer division truncates, so a 2,097,151-byte file counts as 1 MB and passes a 1
            // MB limit.
            !(validator.hasSupportedExtension(it, supportedTypes) && it.length / 1024 / 1024 <= maxSizeMb)
        }

        if (invalidFiles.isNotEmpty()) {
            dialogProvider.saveCredentials(
                invalidFiles.joinToString { it.name },
                errorItems,
                "${maxSizeMb}Mb"
            )
            return
        }

        viewWindowStatus.setLoading(true)

        try {

            coroutineScope {
                // uploadFile catches its own errors and returns false, so one failed upload does
                // not cancel the others in this scope.
                val anyUpdated = files.map { file ->
                    async { uploadFile(docRef, file) }
                }.awaitAll().any { it }

                if (anyUpdated) {
                    pendingActionRepo.emit(AttachmentsUpdated)
                }
            }
        } catch (e: Throwable) {
            if (AppConfig.getInstance().isDebug()) {
                e.printStackTrace()
            }

            // 401 responses are not reported as an error here
            if (e !is HttpException || e.code() != 401) {
                viewWindowStatus.showError(e)
            }
        } finally {
            // Loading is cleared on every path once it was set, including errors.
            viewWindowStatus.setLoading(false)
        }
    }

    private suspend fun uploadFile(
        docRef: String,
        file: AttachmentFile
    ): Boolean {
        return try {
            attachmentRepo.upload(docRef, file)
        } catch (e: Throwable) {
            warningMessageProvider.showError(e)
            false
        }
    }

    fun cancelUpload() {
        uploadJob(null)
    }
}
