package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StringDialogShower(
    private val continuation: Continuation<String?>
) : (DialogHost) -> Unit {
    override fun invoke(host: DialogHost) {
        SaveChangesDialog(host).apply {
            setOnCancelListener { continuation.resume(null) }
            // Cancelling yields null; the save action's value is converted with toString before
            // resuming.
            showWithSaveAction { continuation.resume(it.toString()) }
        }
    }
}
