package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbCheckboxFieldBinding

/**
 * An invoice of the credit note's invoice-number screen (InvoiceNumberItem): a check box
 * with its number, date and amount; ticking it reports CheckCmd(item, checked), on which the screen
 * reconciles the credit note with it (UpdateNotificationUseCase).
 */
class InvoiceNumberHolder(
    parent: ViewGroup,
    private val binding: BtbCheckboxFieldBinding = BtbCheckboxFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {
    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        val row = item as? InvoiceNumberItem ?: return
        binding.checkboxTextView.visibility = View.GONE
        binding.checkbox.text = row.toString()
        binding.checkbox.setOnClickListener(null)
        binding.checkbox.isChecked = row.isChecked()
        binding.checkbox.setOnClickListener { clickHandler(CheckCmd(row, binding.checkbox.isChecked)) }
    }
}
