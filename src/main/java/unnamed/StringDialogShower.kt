/*
 * Shows a SaveChangesDialog and resumes its continuation with null on cancel, or with the save
 * action's value as a String via toString().
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StringDialogShower(
    private val continuation: Continuation<String?>
) : (Context) -> Unit {
    override fun invoke(host: Context) {
        SaveChangesDialog(host).apply {
            setOnCancelListener { continuation.resume(null) }
            showWithSaveAction { continuation.resume(it.toString()) }
        }
    }
}
