package unnamed

import android.content.Context
import android.content.DialogInterface
import com.dradenix.billtobox.R

/**
 * Asks for the reason a document is refused. [archiveType] says whose document it is: a purchase
 * is refused towards its supplier, a sale towards its customer. The confirm button hands the
 * typed reason to showWithAction's action, which then closes the dialog; cancelling reaches the
 * cancel listener instead.
 */
class ArchiveDialog(
    private val context: Context,
    private val archiveType: ArchiveType,
) {
    private val dialog = AlertDialogBuilder(context)

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        dialog.setOnCancelListener(listener)
    }

    fun showWithAction(action: (CharSequence) -> Unit) {
        val message = if (archiveType == ArchiveType.Purchase) {
            R.string.refuse_reason_message
        } else {
            R.string.reject_reason_message
        }
        dialog.setTitle(context.getString(R.string.refuse_reason_title))
            .setMessage(context.getString(message))
            .setInput(context.getString(R.string.change_reason_label), "", "")
            .finishInput()
            .setPositiveButton(context.getString(R.string.confirm)) { _, reason -> action(reason) }
            // The cancel button counts as cancelling, so the caller gets no reason.
            .setNegativeButton(context.getString(R.string.document_cancel_dialog_button_text)) { _, _ -> dialog.cancel() }
        dialog.show()
    }
}
