/*
 * Downloads a PDF for a form field. The field's text is resolved into a URL, and the file is named
 * from its fileName or its text, always ending in .pdf. The outcome is reported through the
 * warning provider.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import java.util.concurrent.CancellationException

class DownloadPDFRecycleBinCase(
    private val downloadFileFacade: DownloadFileFacade,
    private val urlResolver: UrlResolver,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
) {
    suspend operator fun invoke(item: FormField) {
        val textSource = item as? TextSource

        // Fields that are not a TextSource, or whose text is null, are skipped without any
        // message.
        val text = textSource?.getText()?.toString() ?: return

        val checkable = item as? Checkable3
        val name = checkable?.fileName ?: (text + "." + "pdf")
        // Only the last extension is replaced: "report.v2.docx" becomes "report.v2.pdf", and
        // "invoice" becomes "invoice.pdf".
        val resolvedName = toPdfFileName(name)

        val warnings = warningMessageProvider
        try {
            val value = object : DownloadSource {
                override val url: String = urlResolver.resolve(text)
                override val fileName: String = resolvedName
            }

            val success = downloadFileFacade(value)

            // A false result shows nothing.
            if (success) {
                val template =
                    appResources.getString(R.string.download_file_success)
                val message = template.replace("{x}", resolvedName)
                warnings.showSuccess(message)
            }
        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebug()) t.printStackTrace()

            // A 401 is ignored and other HTTP errors go through ErrorMapper. A cancellation
            // returns quietly. Any other error is shown only if its message is non-blank.
            if (t is HttpException) {
                if (t.code() == 401) {
                    // ignore
                }
                else {
                    val error = ErrorMapper.map(t)
                    warnings.showError(error)
                }
            }
            else if (t is CancellationException) return

            else {
                val message = t.message ?: return
                if (!message.isBlank()) {
                    warnings.showWarning(message)
                }
            }
        }
    }

    private fun toPdfFileName(fileName: String): String {
        if (fileName.contains('.')) {
            val fileWithoutExtension = fileName.substringBeforeLast('.')
            return "$fileWithoutExtension.pdf"
        } else {
            return "$fileName.pdf"
        }
    }
}
