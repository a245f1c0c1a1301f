/*
 * Saves a bitmap as a file through FileManager in a coroutine, showing loading meanwhile. On
 * success it shows a message with the file name. On failure it reports the error, except HTTP 401.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import com.dradenix.billtobox.R

import android.graphics.Bitmap
import kotlinx.coroutines.launch

class DownloadImageCase(
    private val fileFactory: ImageSource,
    private val fileManager: FileManager,
    private val fileArgs: FileViewerArgs,
    private val windowStatus: WindowStatus2,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val scope: CoroutineScope
) {
    operator fun invoke(bitmap: Bitmap?) {
        // A null bitmap is ignored: no coroutine starts and loading is never shown.
        if (bitmap == null) return
        scope.launch {
            windowStatus.setLoading(true)
            try {
                val file = fileFactory.fromBitmap(bitmap, fileArgs.fileName)
                fileManager.saveAttachment(file)
                (file as? AutoCloseable)?.close()
                warningMessageProvider.showMessage(
                    appResources.getString(R.string.download_file_success)
                        .replace("{x}", file.name)
                )
            } catch (t: Throwable) {
                // The stack trace is printed only in debug builds; reporting below does not depend
                // on it.
                if (AppConfig.getInstance().isDebug()) t.printStackTrace()
                // Unauthorized responses are not reported as errors
                if (t !is HttpException || t.code() != 401) {
                    windowStatus.showError(t)
                }
            } finally {
                // Runs after success or failure, so the loading indicator is always cleared.
                windowStatus.setLoading(false)

            }
        }
    }

}
