package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SelectionDialogShower(
    private val document: Document,
    private val continuation: Continuation<CharSequence?>
) : (DialogHost) -> Unit {
    override fun invoke(host: DialogHost) {
        val dialog = ResendConfirmDialog(host)
        dialog.setOnCancelListener { continuation.resume(null) }
        // Cancel gives null; otherwise the value passed by the details callback is returned
        // unchanged.
        dialog.showDetails(document) {
            continuation.resume(it)
        }
    }
}
