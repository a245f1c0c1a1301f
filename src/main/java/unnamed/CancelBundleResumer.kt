package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelBundleResumer(
    private val continuation: Continuation<UploadResult?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Cancel yields null, which differs from the UploadResult.Empty outcome.
        continuation.resume(null)
    }
}
