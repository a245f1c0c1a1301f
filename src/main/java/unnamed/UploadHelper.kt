package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.models.ErrorModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Uploads a scanned document's file to the document center's local files for a screen (Koin
 * factory with the screen and its upload callbacks as parameters): the callbacks show the spinner,
 * then report success (category DOC_CENTER) or the error. The upload runs while the screen lives.
 */
class UploadHelper(
    private val activity: ComponentActivity,
    private val callbacks: UploadDialogCallbacks,
) : KoinComponent {

    private val uploadDocCenterCase: UploadDocCenterCase by inject()

    /**
     * Uploads [file] (the content of [uri]) into the folder [path], or the top level when it is
     * null. [startOver] is handed on to onUploadFileSuccess: the user wants to scan another one.
     */
    fun uploadFile(context: Context, path: CharSequence?, uri: Uri, startOver: Boolean, file: File) {
        activity.runOnUiThread { callbacks.showUploadSpinner() }
        activity.lifecycleScope.launch {
            try {
                uploadDocCenterCase(ScannedFile(file), path, DocCenterType.LocalFiles)
                callbacks.onUploadFileSuccess(DocCategory.DOC_CENTER, startOver, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callbacks.showError(ErrorModel(0, e.message ?: context.getString(com.dradenix.billtobox.R.string.generic_error_message)))
            }
        }
    }

    /** The scanned PDF as an upload attachment. */
    private class ScannedFile(private val file: File) : AttachmentFile {
        override val name: String get() = file.name
        override val encodedName: String get() = file.name
        override val mimeType: String get() = "application/pdf"
        override val length: Long get() = file.length()
        override fun openStream(): InputStream = FileInputStream(file)
    }
}
