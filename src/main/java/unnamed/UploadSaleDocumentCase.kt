package unnamed


import okhttp3.MultipartBody
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
class UploadSaleDocumentCase constructor(
    private val documentUploadApi: DocumentUploadApi,
    private val companyRepo: CompanyRepo,
    private val eventLogger: EventLogger
) {

    /**
     * Upload a single sale document.
     *
     * Upload only if company is selected, otherwise do nothing.
     */
    suspend operator fun invoke(file: AttachmentFile) {
        // With no selected company, nothing is uploaded or logged.
        val companyId = companyRepo.getSelectedCompanyId()
        if (companyId != null) {
            execute(file, companyId)
            eventLogger.logEvent(false, EventAction.Upload)
        }
    }

    /**
     * Upload sale documents in parallel.
     *
     * It assumes that all the bills belong to selected company. That is why upload won't be done
     * if company is not selected.
     */
    suspend operator fun invoke(files: List<AttachmentFile>) {
        val companyId = companyRepo.getSelectedCompanyId()
        if (companyId != null) {
            coroutineScope {
                files
                    .map { tryAsync { execute(it, companyId) } }
                    .awaitAll()
            }
            // Logged once for the whole batch, and only after coroutineScope has waited for every
            // upload.
            eventLogger.logEvent(false, EventAction.Upload)
        }
    }

    private suspend fun execute(file: AttachmentFile, companyId: String) {
        val multipart: MultipartBody = MultipartBody
            .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.toRequestBody())
            .build()

        // getOrThrow turns a failed upload result into an exception, so the caller's event log is
        // skipped for that upload.
        documentUploadApi.uploadOutgoingDocument(
            companyId,
            multipart
        ).getOrThrow()
    }
}
