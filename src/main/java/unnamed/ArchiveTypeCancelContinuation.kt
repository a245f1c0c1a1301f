/*
 * Resumes the waiting coroutine with null when the dialog is cancelled, so the caller reads a
 * cancel as no DownloadArchiveType chosen.
 */
package unnamed

import android.content.DialogInterface
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ArchiveTypeCancelContinuation(private val continuation: Continuation<DownloadArchiveType?>) :
  DialogInterface.OnCancelListener {
  override fun onCancel(dialog: DialogInterface?) {
    continuation.resume(null)
  }
}
