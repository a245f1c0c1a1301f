/*
 * Binds an invoice total row into a RecyclerView holder. bind shows the item's name and sets a top
 * margin only for CurrencyRow items with a non-zero gutter. It fills value and currency inside
 * subscribeTo, with subscription support delegated to a SubscriptionHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemInvoiceTotalInfoBinding

class InvoiceTotalInfoHolder(parent: ViewGroup,
                             val binding: ItemInvoiceTotalInfoBinding =
                                     parent.viewBinding(ItemInvoiceTotalInfoBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<InvoiceTotalItem>, Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    override fun bind(item: InvoiceTotalItem) {
        binding.tvName.setText(item.name)

        // topMargin is assigned on every bind, so a recycled holder last used for a currency row
        // is reset to 0.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only currency rows define a top margin; a resource id of 0 means none
            val margin: Int = (if(item is CurrencyRow) {
                item.gutter.takeIf { it != 0 }
            } else {
                null
            })?.let { it ->
                itemView.resources.getDimensionPixelSize(it)
            } ?: 0

            topMargin = margin
        }

        subscribeTo(item as? Subscribable) {
            binding.tvValue.setText(item.value)
            binding.tvCurrency.setText(item.currency)
        }
    }
}
