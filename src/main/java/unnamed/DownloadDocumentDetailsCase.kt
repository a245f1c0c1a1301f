/*
 * Offers the archive formats a document supports and saves the chosen one through FileManager.
 * invoke needs a selected company and storage permission, fetches the details, builds one label
 * per available format with buildArchiveLabel and asks for a choice through
 * confirmBottomSheetSelection. Each label carries its DownloadArchiveType, so the chosen entry
 * maps back to a type. The downloaded bytes are saved under the document's base name with a pdf or
 * xml extension. Progress is shown only for the download step and is always cleared in finally.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.data.model.HasDownloadArchiveType
import com.dradenix.billtobox.v2.data.model.HasHasEfff
import com.dradenix.billtobox.v2.data.model.HasHasEfffExtended
import com.dradenix.billtobox.v2.data.model.HasHasFacturX
import com.dradenix.billtobox.v2.domain.model.TextSequence

class DownloadDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val dialogProvider: ListenerApi,
    private val companyRepo: CompanyRepo,
    private val fileManager: FileManager,
    private val appResources: ValueHandler,
    private val warningMessageProvider: WarningMessageProvider,
    private val windowStatus: WindowStatus2,
    private val permissionAccessible: PermissionAccessible,
) {

    /**
     * Returns an object whose toString gives text and which also reports type, so list entries
     * display as text yet keep their format.
     */
    fun buildArchiveLabel(
        text: String,
        type: DownloadArchiveType
    ) : CharSequence {
        return object : TextSequence, HasDownloadArchiveType {
            override fun getDownloadArchiveType(): DownloadArchiveType = type
            override fun toString(): String {
                return text
            }
        }
    }

    suspend operator fun invoke() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        if (!permissionAccessible.hasStoragePermission()) return
        // fetch details first
        val detail = documentDetailsRepo.fetchDocumentDetails()

        val downloads = mutableListOf<CharSequence>()

        // Formats are added in a fixed order: FacturX, OriginalUBL, then DeliveryUBL; a detail
        // implementing none of these interfaces yields an empty list.
        if ((detail as? HasHasFacturX)?.hasFacturX == true) {
            downloads.add(
                buildArchiveLabel(
                    appResources.getString(R.string.factur_x),
                    DownloadArchiveType.FacturX
                )
            )
        }

        if ((detail as? HasHasEfff)?.hasEfff == true) {
             downloads.add(buildArchiveLabel(
                appResources.getString(R.string.original_ubl),
                DownloadArchiveType.OriginalUBL
            ))
        }

        if ((detail as? HasHasEfffExtended)?.hasEfffExtended == true) {
            downloads.add(buildArchiveLabel(
                appResources.getString(R.string.delivery_ubl),
                DownloadArchiveType.DeliveryUBL
            ))
        }

        // A null selection ends the call before any progress is shown.
        val selected = dialogProvider.confirmBottomSheetSelection(downloads, false) ?: return

        windowStatus.setProgress(true)
        try {
            // API errors are reported as a warning; anything else goes to the generic handler below
            try {
                println("Start download file ")
                val archiveType = (selected as? HasDownloadArchiveType)?.downloadArchiveType
                    ?: error("$selected is not a ${HasDownloadArchiveType::class.java.simpleName}")

                val bytes = documentDetailsRepo.download(
                    companyId, detail.docRef.orEmpty(), archiveType
                )
                val name = detail.fileName
                // Keeps only the part before the first dot, e.g. "invoice.v2.pdf" becomes
                // "invoice"; a null name gives "Unknown".
                val filename = name?.substringBefore(".") ?: "Unknown"
                // FacturX and PDF give a pdf extension; every other type gives xml.
                val pdf = if (archiveType == DownloadArchiveType.FacturX
                    || archiveType == DownloadArchiveType.PDF
                ) "pdf" else "xml"

                val fileName = "$filename.$pdf"
                println("Download file $fileName")
                fileManager.saveToDownloads(bytes, fileName)
                fileManager.scanDownloadFolder()
                // The {x} placeholder in the success string is replaced with the saved file name.
                warningMessageProvider.showMessage(
                    appResources.getString(R.string.download_file_success).replace("{x}", fileName)
                )
            } catch (e: Throwable) {
                // Only HttpException becomes a warning here; anything else goes to the outer handler.
                if (e !is HttpException) throw e
                warningMessageProvider.showWarning(ErrorMapper.map(e))
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation is not shown as an error.
            if (e is CancellationException) throw e
            if (AppConfig.get().isDebug()) {
                e.printStackTrace()
            }
            // A HttpException whose a() is 401 is not shown as an error.
            if (e !is HttpException || e.code() != 401) {
                windowStatus.showError(e)
            }
        } finally {
            windowStatus.setProgress(false)
        }
    }
}
