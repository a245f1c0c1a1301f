/*
 * Downloads a file through the facade and, only on reported success, shows the success string with
 * its {x} placeholder replaced by the file name.
 */
package unnamed

import com.dradenix.billtobox.R


class DownloadSCTFileCase(
    private val downloadFileFacade: DownloadFileFacade,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler
) {

    suspend fun downloadSctFile(info: DownloadSource) {
        if (downloadFileFacade.invoke(info)) {
            warningMessageProvider.showWarning(
                appResources.getString(R.string.download_file_success)
                    .replace("{x}", info.fileName, false)
            )
        }
    }
}
