/*
 * invoke packs the viewer arguments, the chosen name and the fetched bytes into one XmlFileInfo,
 * which the facade reads as download source, byte source and folder choice; a true result shows a
 * success message, and failures are shown except cancellation and HTTP 401.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.R

/**
 * Saves the XML file that [FileViewerRepo] fetched for the XML viewer, under the file name of the
 * viewer's arguments (or a timestamp name when it has none), after the storage permission is granted.
 */
class DownloadXmlFileCase(
    private val windowStatus: WindowStatus2,
    private val downloadFileFacade: DownloadFileFacade,
    private val fileArgs: FileViewerArgs,
    private val xmlRepo: FileViewerRepo,
    private val permissionRequester: PermissionAccessible,
    private val messageProvider: WarningMessageProvider,
    private val appResources: ValueHandler
) {

    suspend operator fun invoke() {
        // Without permission it returns quietly: no message, no error.
        if (!permissionRequester.hasStoragePermission()) return

        val fileName = fileArgs.fileName.takeUnless { it.isBlank() }
            ?: "${System.currentTimeMillis()}.xml"
        // Missing content becomes an empty array, so an empty file is still passed on.
        val bytes = xmlRepo.content ?: ByteArray(0)
        try {
            if (downloadFileFacade(XmlFileInfo(fileArgs, fileName, bytes))) {
                messageProvider.showWarning(
                    appResources.getString(R.string.download_file_success)
                        .replace("{x}", fileName)
                )
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops instead of showing an error;
            // a 401 is then dropped silently.
            if (ex is CancellationException) throw ex
            if (ex !is HttpException || ex.code() != 401) {
                windowStatus.showError(ex)
            }
        }
    }

    private class XmlFileInfo(
        private val fileArgs: FileViewerArgs,
        override val fileName: String,
        private val bytes: ByteArray
    ) : DownloadSource, ByteSource, FolderSelectable {
        /**
         * url is copied once at construction, while the folder flag is read from the arguments on
         * each access.
         */
        override val url = fileArgs.url
        override val isSelectFolderToDownload: Boolean get() = fileArgs.isSelectFolderToDownload
        override fun getBytes(): ByteArray = bytes
    }
}
