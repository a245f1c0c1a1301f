package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Asks for the reason of a change to an archived or paid document (sent along as CHANGE_REASON).
 * Save answers the typed reason (an empty one answers null, as no reason was given); Cancel or
 * back answers null, which ends the caller's save.
 */
class PreferredLanguageAction(private val continuation: Continuation<String?>) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        var answered = false
        val dialog = AlertDialogBuilder(activity)
        dialog.setOnDismissListener { if (!answered) continuation.resume(null) }
        dialog.setTitle(activity.getString(R.string.change_reason_title))
            .setInput(activity.getString(R.string.change_reason_label), "", "")
            .finishInput()
            .setPositiveButton(activity.getString(R.string.ok_button)) { _, value ->
                answered = true
                continuation.resume(value.trim().ifEmpty { null })
            }
            .setNegativeButton(activity.getString(R.string.cancel))
            .show()
    }
}
