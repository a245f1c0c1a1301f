/*
 * Binds an InvoiceTotalItem row with an editable total. Every text edit is forwarded through
 * clickHandler as a TextChangeAction. Value and currency are written inside the subscription
 * block, and the top margin is set on each bind.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemInvoiceTotalInfoEditableBinding

class InvoiceTotalInfoEditableHolder(
    parent: ViewGroup,
    val binding: ItemInvoiceTotalInfoEditableBinding = ViewBindingDelegate.bindingOf(parent, ItemInvoiceTotalInfoEditableBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<InvoiceTotalItem>,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(), ItemBinder {

    /**
     * The item last bound; null until the first bind, so earlier edits are dropped.
     */
    private var currentItem: InvoiceTotalItem? = null
    /**
     * Defaults to the no-op consumer until the owner assigns a real handler.
     */
    override var clickHandler: (ClickEvent) -> Unit = EmptyChangeConsumer

    init {
        binding.edtTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The action carries the item, its key when it is an EnabledItem, and the full current
            // text.
            override fun afterTextChanged(s: Editable?) {
                val e = currentItem ?: return
                clickHandler(
                    TextChangeAction(e, (e as? EnabledItem)?.key.toStringOrEmpty(), s.toString())
                )
            }
        })
    }

    override fun bind(item: InvoiceTotalItem) {
        currentItem = item
        binding.tvLabel.text = item.name
        val v = binding.root
        // The margin is reassigned on every bind, so a recycled view never keeps a previous row's
        // gutter.
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A gutter of 0, or an item that isn't a CurrencyRow, yields a margin of 0. Any other
            // gutter is treated as a dimension resource id and resolved to pixels.
            topMargin = (item as? CurrencyRow)?.gutter
                ?.takeUnless { it == 0 }
                ?.let { itemView.resources.getDimensionPixelSize(it) }
                ?: 0
        }
        subscribeTo(item as? Subscribable) {
            binding.edtTotal.setTextWithoutNotify(item.value)
            binding.tvTotalCurrency.text = (item.currency).toStringOrEmpty()
        }
    }
}
