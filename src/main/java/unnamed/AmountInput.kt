package unnamed

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dradenix.billtobox.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The small dialogs the amounts dialog's rows open over the current activity: typing a value,
 * or picking one of a few. Each returns null when cancelled or when no activity is shown.
 */
class AmountInput(private val activityRetriever: ActivityRetriever) {

    /** Asks for a new value of [title], starting from [current]; [numeric] takes only numbers. */
    suspend fun ask(title: CharSequence, current: String, numeric: Boolean = true): String? {
        val activity = activityRetriever.findCurrentActivity() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val input = EditText(activity).apply {
                inputType = if (numeric) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                else InputType.TYPE_CLASS_TEXT
                setText(current)
                setSelection(text.length)
                hint = activity.getString(R.string.edit_amounts_enter_value)
            }
            val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.save) { _, _ -> if (continuation.isActive) continuation.resume(input.text.toString()) }
                .setNegativeButton(R.string.cancel) { _, _ -> if (continuation.isActive) continuation.resume(null) }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /** Lets the user pick one of [options] under [title]; [current] is checked at first. */
    suspend fun choose(title: CharSequence, options: List<String>, current: String): String? {
        val activity = activityRetriever.findCurrentActivity() ?: return null
        if (options.isEmpty()) return null
        return suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(options.toTypedArray(), options.indexOf(current)) { d, which ->
                    d.dismiss()
                    if (continuation.isActive) continuation.resume(options[which])
                }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }
}
