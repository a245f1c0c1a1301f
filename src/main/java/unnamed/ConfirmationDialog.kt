package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user for a text (dialog_input): a title, a description, the field's label and the
 * field, filled with the text as it is (e.g. a bank account's name, to rename it). Confirm answers
 * the text typed; back or Cancel fires the cancel listener.
 */
class ConfirmationDialog(private val context: Context) {

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun showChoices(title: String, description: String, label: String, value: String, onPick: (String) -> Unit) {
        val binding = DialogInputBinding.inflate(LayoutInflater.from(context))
        binding.txtTitle.text = title
        binding.txtDescription.text = description
        binding.txtLabel.text = label
        binding.editText.setText(value)
        binding.editText.setSelection(value.length)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setOnCancelListener(cancelListener)
            .show()
        binding.btnCancel.setOnClickListener { dialog.cancel() }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            onPick(binding.editText.text.toString())
        }
    }
}
