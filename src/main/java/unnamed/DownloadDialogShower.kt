/*
 * Shows a DownloadPaymentDialog with the documents as arguments and resumes one continuation with
 * the selected documents, or null on dismiss.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DownloadDialogShower(
    private val documents: List<String>,
    private val continuation: CancellableContinuation<List<String>?>
) : (FragmentActivity) -> Unit {
    override fun invoke(host: FragmentActivity) {
        val dialog = DownloadPaymentDialog()
        dialog.arguments = BundleCreator.of(
            "bundle:parcelize:arguments" to documents)
        dialog.onDocumentsSelected = { continuation.resume(it) }
        // A dismiss that comes after a selection or a cancellation finds the continuation inactive
        // and does nothing.
        dialog.onDismissed = { if (continuation.isActive) continuation.resume(null) }
        dialog.show(host.supportFragmentManager, "DownloadPaymentDialog")
    }
}
