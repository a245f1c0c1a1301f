package unnamed

import android.content.Context
import android.content.DialogInterface
import com.dradenix.billtobox.R

/**
 * Asks for the email address an archive of [count] documents is sent to, prefilled with the
 * known address. Send answers the typed address; Cancel (or back) fires the cancel listener.
 */
class StringPickerDialog(private val context: Context) {

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun showPicker(email: String?, count: Int, onResult: (String) -> Unit) {
        val dialog = AlertDialogBuilder(context)
        dialog.setOnCancelListener(cancelListener)
        dialog.setTitle(context.getString(R.string.email_address))
            .setMessage(context.getString(R.string.bulk_download_email_message).replace("{n}", count.toString()))
            .setInput(context.getString(R.string.email), "", email.orEmpty())
            .finishInput()
            .setPositiveButton(context.getString(R.string.send)) { _, value -> onResult(value.trim()) }
            .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> dialog.cancel() }
            .show()
    }
}
