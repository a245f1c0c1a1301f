package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import java.io.File

/**
 * Starts the camera scan for an upload destination (the input, a DestinationEvent) and hands the
 * scanned file to block, with whether the user chose to scan another document ("startOver").
 */
class ProcessFileLauncher(
    key: String,
    private val block: suspend (File, Boolean) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>(key, activityRetriever) {

    override fun createIntent(context: Context, data: Any?): Intent? {
        val destination = (data as? DestinationEvent)?.destination ?: return null
        return buildIntent(Routing.CameraUploadRouting(destination), context)
    }

    override suspend fun handleIntent(intent: Intent?) {
        // PreviewActivity.returnFileResult: the file travels as a Serializable.
        val file = intent?.getSerializableExtra("file") as? File ?: return
        block(file, intent.getBooleanExtra("startOver", false))
    }
}
