package unnamed

import android.content.Context
import com.dradenix.billtobox.v2.data.model.AttachmentDTO
import okhttp3.MultipartBody

/**
 * The attachments of the open document and the community's limits on them. One repository per
 * attachment scope, so the loaded list and limits are shared by that screen's cases.
 */
class AttachmentRepository(
    private val attachmentApi: AttachmentApi,
    private val companyRepo: CompanyRepo,
    private val context: Context,
    private val settingsRepo: SettingsRepo
) {
    private val settingsCache = CacheHolder<AttachmentSettings>()

    /** The attachments of the last [fetch], or null before the first one. */
    var attachments: List<AttachmentDTO>? = null
        private set

    /** How many files one document may carry; the default until [fetchSettings] has run. */
    var maxCount: Int = DEFAULT_MAX_COUNT
        private set

    /** The largest file, in megabytes; the default until [fetchSettings] has run. */
    var maxSizeMb: Long = DEFAULT_MAX_SIZE_MB
        private set

    /** The accepted file extensions (e.g. "pdf"); empty until [fetchSettings] has run. */
    var fileNames: List<String> = emptyList()
        private set

    /** Loads the limits once per repository; later calls keep the first answer. */
    suspend fun fetchSettings() {
        val settings = settingsCache.fetch {
            attachmentApi.getSettings().getOrThrow() ?: AttachmentSettings()
        }
        settings.maxCount?.let { maxCount = it }
        settings.maxSize?.let { maxSizeMb = it }
        // A comma separated list such as "pdf, png,jpg"; blank entries are dropped.
        fileNames = settings.acceptedTypes.orEmpty()
            .split(',')
            .map { it.trim().removePrefix(".").lowercase() }
            .filter { it.isNotEmpty() }
    }

    /** Loads the attachments of document [docRef] of the selected company; none without a company. */
    suspend fun fetch(docRef: String): List<AttachmentDTO> {
        val companyId = companyRepo.getSelectedCompanyId() ?: return emptyList()
        val list = attachmentApi.getAttachments(companyId, docRef).getOrThrow().orEmpty()
        attachments = list
        return list
    }

    /** Sends [file] as an attachment of [docRef]; true when the server took it. */
    suspend fun upload(docRef: String, file: AttachmentFile): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        val part = MultipartBody.Part.createFormData("file", file.encodedName, file.toFormBody())
        attachmentApi.upload(companyId, docRef, part).getOrThrow()
        return true
    }

    /** Removes attachment [udr] from [docRef]; true when the server removed it. */
    suspend fun remove(docRef: String, udr: String): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        attachmentApi.remove(companyId, docRef, udr).getOrThrow()
        attachments = attachments?.filter { it.udr != udr }
        return true
    }

    companion object {
        const val DEFAULT_MAX_COUNT = 10
        const val DEFAULT_MAX_SIZE_MB = 10L
    }
}
