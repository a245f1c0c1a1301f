package unnamed

import android.content.Context
import android.content.DialogInterface
import com.dradenix.billtobox.R

/**
 * Asks whether the selected documents are to be sent. Yes answers true, No answers false; back
 * fires the cancel listener.
 */
class ConfirmPromptDialog(private val context: Context) {

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun showPrompt(onAnswer: (Boolean) -> Unit) {
        val dialog = AlertDialogBuilder(context)
        dialog.setOnCancelListener(cancelListener)
        dialog.setTitle(context.getString(R.string.popup_confirmation_title))
            .setMessage(context.getString(R.string.confirm_bulk_send_documents))
            .setPositiveButton(context.getString(R.string.yes_button)) { _, _ -> onAnswer(true) }
            .setNegativeButton(context.getString(R.string.no_button)) { _, _ -> onAnswer(false) }
            .show()
    }
}
