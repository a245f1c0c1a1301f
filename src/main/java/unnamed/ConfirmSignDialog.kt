/*
 * Shows a sign-confirmation dialog with a cancel button and an optional confirm button. When
 * showDefault is false that button is hidden and the title is indented instead. showWithLevels
 * wires a sign-level picker and a default checkbox before showing the dialog, and reports both
 * choices to its callback on confirm.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dradenix.billtobox.databinding.DialogConfirmSignBinding

class ConfirmSignDialog(context: Context, showDefault: Boolean = false) : BaseDialog(context) {

    private val binding = viewBinding(DialogConfirmSignBinding::inflate)
    var onConfirm: (() -> Unit) = {}

    init {
        binding.btnCancel.setOnClickListener(this::onCancelClick)
        // btnDismiss acts as a confirm button: it runs onConfirm and then closes the dialog.
        binding.btnDismiss.setOnClickListener(this::onConfirmClick)
        binding.btnDismiss.setVisibleOrGone(showDefault)
        binding.txtTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // With no default button, the title gets the size_16 dimension as its start margin;
            // otherwise the margin is 0.
            marginStart = if (!showDefault) context.resources.getDimensionPixelSize(R.dimen.size_16) else 0
        }
    }

    private fun onCancelClick(view: View) {
        cancel()
    }

    private fun onConfirmClick(view: View) {
        onConfirm.invoke()
        dismiss()
    }

    fun showWithLevels(
        signLevels: List<CharSequence>,
        onConfirm: (CharSequence, Boolean) -> Unit
    ) {
        // first() throws on an empty list, so signLevels must hold at least one entry.
        var selectedSignLevel: CharSequence = signLevels.first()
        // Starts from what cbDefault shows and changes when the box is clicked.
        var isDefault: Boolean = binding.cbDefault.isChecked

        binding.txtSignLevel.setOnClickListener {
            val listDialog = ListBottomSheetDialog(context)
            // Each tap opens a new sheet; picking an item updates both the captured level and the
            // label.
            listDialog.setOnItemSelected {
                selectedSignLevel = it
                binding.txtSignLevel.text = it
            }
            listDialog.setItems(signLevels)
            listDialog.show()
        }

        binding.btnConfirm.setOnClickListener {
            // Passes the latest values captured by the picker and checkbox listeners above.
            onConfirm.invoke(selectedSignLevel, isDefault)
            dismiss()
        }

        binding.cbDefault.setOnClickListener {
            isDefault = binding.cbDefault.isChecked
        }

        binding.txtSignLevel.text = selectedSignLevel
        show()
    }
}
