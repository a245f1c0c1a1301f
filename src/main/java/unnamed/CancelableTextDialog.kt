package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelableTextDialog(
    private val archiveType: ArchiveType,
    private val continuation: Continuation<CharSequence?>
) : (DialogHost) -> Unit {
    override fun invoke(host: DialogHost) {
        val dialog = ArchiveDialog(host, archiveType)
        dialog.setOnCancelListener { continuation.resume(null) }
        // Cancel yields null; the action's value becomes a String through toString before the
        // caller resumes.
        dialog.showWithAction { continuation.resume(it.toString()) }
    }
}
