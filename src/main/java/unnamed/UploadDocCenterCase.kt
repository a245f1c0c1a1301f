/*
 * Uploads attachment files to the selected company's document center. The DocCenterType and the
 * configured doc-center version decide which API call is used and which form field names the
 * target folder. Both invoke overloads read the selected company id, run execute for each file,
 * then emit InvalidDocCenter for the type and return a localized success message. With no selected
 * company they return an empty string and upload nothing.
 */
package unnamed


import okhttp3.MultipartBody
import com.dradenix.billtobox.R

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
class UploadDocCenterCase(
    private val docCenterApi: DocumentCenterApi,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo
) {
    private suspend fun execute(
        file: AttachmentFile,
        companyId: String,
        parentId: CharSequence?,
        type: DocCenterType
    ) {
        // Only a settings value that converts to 1 selects the path field and
        // uploadNomadeskDirect. Any other value uses parent_udr and uploadRemote, unless the type
        // is LocalFiles.
        val isVersion1 = settingsRepo.getDocCenterVersion().toInt() == 1
        val params = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            // A null or blank parentId adds no folder field, so the request carries only the file
            // part.
            if (!parentId.isNullOrBlank()) { // if there is any
                if (type == DocCenterType.LocalFiles)
                    addFormDataPart("parent_id", parentId.toString())
                else
                    if (isVersion1)
                        addFormDataPart("path", parentId.toString())
                    else
                        addFormDataPart("parent_udr", parentId.toString())
            }
        }

        params.addFormDataPart("file", file.encodedName, file.toRequestBody())
        val body = params.build()
        try {
            when {
                type == DocCenterType.LocalFiles -> {
                    docCenterApi.uploadFile(companyId, body).getOrThrow()
                }

                isVersion1 -> {
                    docCenterApi.uploadNomadeskDirect(companyId, body).getOrThrow()
                }

                else -> {
                    docCenterApi.uploadRemote(companyId, body)
                }
            }
        } finally {
            // The file is only closed when it holds a resource
            (file as? AutoCloseable)?.close()
        }

    }

    suspend operator fun invoke(
        file: AttachmentFile,
        path: CharSequence? = null,
        type: DocCenterType
    ): String {
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        execute(file, companyId, path, type)
        // Reached only when execute returns normally; an exception from the upload skips the emit
        // and propagates to the caller.
        pendingActionRepo.emit(InvalidDocCenter(type))
        return appResources.getString(R.string.upload_document_successfuly)
    }

    suspend operator fun invoke(
        files: List<AttachmentFile>,
        path: CharSequence? = null,
        type: DocCenterType
    ): String {
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        // supervisorScope returns only after every upload has finished, a refused one leaving the
        // others going; the list reloads before the first refusal is thrown.
        val defQueue = supervisorScope {
            // Starts one async upload per file, all running together. An empty list uploads
            // nothing but still emits InvalidDocCenter and returns the success message.
            files.map {
                async {
                    execute(file = it, companyId, path, type)
                }
            }
        }
        pendingActionRepo.emit(InvalidDocCenter(type))
        defQueue.awaitAll()
        return appResources.getString(R.string.upload_document_successfuly)
    }

}
