/*
 * Shows a ResendConfirmDialog with the document's details and resumes one continuation with the
 * value the dialog reports, or with null on cancel.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SelectionDialogShower(
    private val document: InvoiceDocument,
    private val continuation: Continuation<CharSequence?>
) : (Context) -> Unit {
    override fun invoke(host: Context) {
        val dialog = ResendConfirmDialog(host)
        dialog.setOnCancelListener { continuation.resume(null) }
        dialog.showDetails(document) {
            continuation.resume(it)
        }
    }
}
