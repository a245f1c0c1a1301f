/*
 * Runs the bulk archive download for a selection. It offers the available formats as labels, asks
 * for a format and an email, requests the archive and reports the result. invoke drives the flow,
 * requestArchive picks the repository call for each format, and DownloadArchiveLabel carries each
 * format alongside its display text.
 */
package unnamed


import retrofit2.HttpException
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.DownloadArchiveRequest
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.data.model.HasDownloadArchiveType
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem

class BulkDownloadArchiveCase(
    private val archiveRepo: ArchiveRepository,
    private val archiveListRepo: ArchiveListRepo,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val windowStatus: WindowStatus2,
    private val warningMessageProvider: WarningMessageProvider
) {
    fun createArchiveLabel(resourceId: Int, downloadArchiveType: DownloadArchiveType): CharSequence {
        return DownloadArchiveLabel(appResources.getString(resourceId), downloadArchiveType)
    }

    /**
     * Sends the selection's texts as paper ids together with the chosen email. XLS has its own
     * call, while the other four formats share downloadArchive with a per-format key. Any other
     * type throws IllegalStateException through error().
     */
    private suspend fun requestArchive(downloadArchiveType: DownloadArchiveType, code: String, holder: IBulkSelectionItem) {
        val paperIds = holder.texts
        val request = DownloadArchiveRequest(paperIds, code)
        when (downloadArchiveType) {
            DownloadArchiveType.XLS -> archiveListRepo.requestDownloadXLS(request)
            DownloadArchiveType.PDF -> archiveListRepo.downloadArchive("download_pdf_as_zip", request)
            DownloadArchiveType.FacturX -> archiveListRepo.downloadArchive("download_factur_x_as_zip", request)
            DownloadArchiveType.XML -> archiveListRepo.downloadArchive("download_xml_as_zip", request)
            DownloadArchiveType.PeppolUBL -> archiveListRepo.downloadArchive("download_openpeppol_as_zip", request)
            else -> error("Not support")
        }
    }

    suspend operator fun invoke(item: IBulkSelectionItem) {
        // Types without a string resource are dropped by mapNotNull, so only the five known
        // formats are offered.
        val labels = archiveListRepo.getDownloadArchiveTypes(archiveRepo.isEnabled()).mapNotNull { type ->
            when (type) {
                DownloadArchiveType.XLS -> R.string.xls
                DownloadArchiveType.PDF -> R.string.pdf
                DownloadArchiveType.FacturX -> R.string.factur_x
                DownloadArchiveType.XML -> R.string.xml
                DownloadArchiveType.PeppolUBL -> R.string.peppol_ubl
                else -> null
            }?.let { createArchiveLabel(it, type) }
        }

        // A null from either dialog means the user cancelled, and the method returns before any
        // loading state or request.
        val downloadType = dialogProvider.downloadArchive(labels) ?: return
        val email = dialogProvider.findByCode((item as? EmailHolder)?.email, item.texts.size) ?: return

        try {
            // Use the blocking indicator when available, otherwise the plain loading state.
            if (windowStatus is WindowStatus2) windowStatus.setLoading(true) else windowStatus.setLoading(true)
            // The finally clears loading even if the request throws, before the catch below
            // handles the error.
            try {
                requestArchive(downloadType, email, item)
            } finally {
                if (windowStatus is WindowStatus2) windowStatus.setLoading(false) else windowStatus.setLoading(false)
            }
            (archiveListRepo.getArchiveList() as? ItemSelector)?.clearAll()
            (archiveListRepo.observeArchiveList() as MutableLiveData<List<IBulkSelectionItem>>).value = emptyList()
            warningMessageProvider.showSuccess(appResources.getString(R.string.download_archive_success).replace("{n}", email))
        } catch (e: Throwable) {
            // A StatusException with a null or blank message is rethrown to the caller, as is any
            // throwable that matches neither case.
            when (e) {
                is HttpException -> warningMessageProvider.showError(ErrorMapper.map(e))
                is StatusException -> warningMessageProvider.showWarning(e.message?.takeIf { it.isNotBlank() } ?: throw e)
                else -> throw e
            }
        }
    }

    /**
     * Delegating CharSequence to text lets the label display as plain text while it reports its
     * format through HasDownloadArchiveType.
     */
    class DownloadArchiveLabel(
        private val text: String,
        private val archiveType: DownloadArchiveType
    ) : CharSequence by text, HasDownloadArchiveType {
        override fun getDownloadArchiveType(): DownloadArchiveType {
            return archiveType
        }

        override fun toString(): String {
            return text
        }
    }
}
