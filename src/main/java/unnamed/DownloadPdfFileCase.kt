/*
 * Saves the currently viewed PDF through a download facade and reports the result to the user. The
 * invoke operator checks storage permission and picks a file name. It then wraps the repository
 * bytes and the viewer arguments in a private download source and hands that source to the facade.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.R


class DownloadPdfFileCase(
    private val permissionRequester: PermissionAccessible,
    private val downloadFileFacade: DownloadFileFacade,
    private val windowStatus: WindowStatus2,
    private val messageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val fileArgs: FileViewerArgs,
    private val pdfRepo: FileViewerRepo
) {

    suspend operator fun invoke() {
        val isGrantedStoragePermission = permissionRequester.hasStoragePermission()
        // Missing permission ends the call silently.
        if (!isGrantedStoragePermission)
            return

        // A blank name such as "  " becomes Unknown.pdf.
        val adjustedFileName = fileArgs.fileName.takeUnless { it.isBlank() }
            ?: "Unknown.pdf"

        // Missing content is downloaded as an empty byte array.
        val bytes = pdfRepo.content ?: ByteArray(0)
        try {
            val file = PdfFileInfo(fileArgs, adjustedFileName, bytes)
            if (downloadFileFacade(file)) {
                messageProvider.showWarning(
                    appResources.getString(R.string.download_file_success)
                        .replace("{x}", adjustedFileName)
                )
            }
        } catch (ex: Throwable) {
            // Rethrown so that coroutine cancellation is not reported as an error.
            if (ex is CancellationException) throw ex
            // Unauthorized errors are not reported here
            if (ex !is HttpException || ex.code() != 401) {
                windowStatus.showError(ex)
            }
        }
    }

    private class PdfFileInfo(
        private val fileArgs: FileViewerArgs,
        override val fileName: String,
        private val bytes: ByteArray
    ) : DownloadSource, ByteSource, FolderSelectable {
        override val url = fileArgs.url
        /**
         * Read from the arguments on each access.
         */
        override val isSelectFolderToDownload: Boolean get() {
            return fileArgs.isSelectFolderToDownload
        }
        override fun getBytes(): ByteArray = bytes
    }
}
