package unnamed

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Takes a photo with the camera app into a new picture of the media store and hands its address
 * to block. Registered under key while active; a cancelled capture calls nothing.
 */
class PickUriLauncher(
    private val activityRetriever: ActivityRetriever,
    private val key: String,
    private val block: (Uri) -> Unit,
) : ResultLauncher<Any?> {

    private var launcher: ActivityResultLauncher<Uri>? = null

    /** Where the photo being taken goes. */
    private var pending: Uri? = null

    override fun setActive(isActive: Boolean) {
        if (!isActive) {
            launcher?.unregister()
            launcher = null
            return
        }
        val activity = activityRetriever.findActivity() ?: return
        if (launcher == null) {
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.TakePicture()) { saved ->
                val uri = pending
                pending = null
                if (saved && uri != null) block(uri)
                else if (uri != null) activityRetriever.findActivity()?.contentResolver?.delete(uri, null, null)
            }
        }
    }

    override fun invoke(input: Any?) {
        val launcher = launcher ?: return
        val activity = activityRetriever.findActivity() ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        pending = uri
        launcher.launch(uri)
    }
}
