/*
 * Shows an ArchiveDialog for the given type and resumes one continuation: null on cancel, or the
 * action's value converted with toString().
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelableTextDialog(
    private val archiveType: ArchiveType,
    private val continuation: Continuation<CharSequence?>
) : (Context) -> Unit {
    override fun invoke(host: Context) {
        val dialog = ArchiveDialog(host, archiveType)
        dialog.setOnCancelListener { continuation.resume(null) }
        dialog.showWithAction { continuation.resume(it.toString()) }
    }
}
