package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dradenix.billtobox.R

/**
 * Lets the user pick one of the given texts (e.g. address lines). Empty texts are not offered.
 * Picking one answers it; back or Cancel fires the cancel listener.
 */
class ConfirmationDialog(private val context: Context) {

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun showChoices(first: String, second: String, third: String, fourth: String, onPick: (String) -> Unit) {
        val choices = listOf(first, second, third, fourth).filter { it.isNotBlank() }
        AlertDialog.Builder(context)
            .setItems(choices.toTypedArray()) { _, which -> onPick(choices[which]) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener(cancelListener)
            .show()
    }
}
