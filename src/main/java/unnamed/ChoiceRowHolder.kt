package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbItemFieldValueBinding

/**
 * A value row with an arrow (ValueRowField with an end icon: the app settings' brand and default
 * company): its name over its value; a tap asks for another choice (ConfirmSelectionAction), which
 * the settings answer by opening the brand or the company selection.
 */
class ChoiceRowHolder(
    parent: ViewGroup,
    val binding: BtbItemFieldValueBinding = BtbItemFieldValueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}
    private val subscriptions = Subscribable.SubscriptionHolder()

    override fun bind(item: FormField) {
        val row = item as ValueRowField
        binding.label.text = row.name
        // The row's spacing (a dimension resource, 0 for none) above and below it.
        itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = if (row.spacing != 0) itemView.resources.getDimensionPixelSize(row.spacing) else 0
            bottomMargin = topMargin
        }
        subscriptions.close()
        subscriptions.subscribeTo(row) {
            binding.value.text = row.toString()
            binding.value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (row.endIcon as? IconSource)?.res ?: 0, 0)
        }
        itemView.setOnClickListener { clickHandler(ConfirmSelectionAction(item, it)) }
    }
}
