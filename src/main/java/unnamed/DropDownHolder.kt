/*
 * A RecyclerView holder that shows one selectable field row: its name, its current value and a
 * popup list that opens when the value is tapped. bind indents the row, wires the tap and hands a
 * refresh block for the item to the shared subscription holder. That block updates the options,
 * text, enabled state and error state. A pick writes the text, sends a ClickEvent chosen by the
 * item's key to clickHandler, then validates the item. close releases every subscription in the
 * holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbItemFieldValueDropdownBinding

class DropDownHolder(
    parent: ViewGroup,
    private val binding: BtbItemFieldValueDropdownBinding =
        ViewBindingDelegate.bindingOf(parent, BtbItemFieldValueDropdownBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<SelectField>, Subscribable.CheckBoxListener, ItemBinder {

    /**
     * Shared by subscribeTo and the addSubscription extension, so one close call ends both kinds
     * of subscription.
     */
    private val subscriptions = Subscribable.SubscriptionHolder()
    /**
     * The popup's items are only replaced when the item is a VatOptionsText.
     */
    private val textFieldState = ListPopup(binding.txtFieldValue, true)
    override var clickHandler: (ClickEvent) -> Unit = {}
    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        with(subscriptions) { this@addSubscription.addSubscription(subscription) }
    }

    override fun bind(item: SelectField) {
        with(binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
            // A margin resource id of 0 means no indentation
            marginStart = (item as? LevelSource?)?.size
                ?.let { if (it != 0) itemView.resources.getDimensionPixelSize(it) else 0 }
                ?: 0

            // Both margins are equal: a LevelSource whose size resource resolves to 24 px gets 24
            // px on each side, while a size of 0, a null size or a non-LevelSource item gets 0.
            marginEnd = marginStart
            binding.root.layoutParams = this
        }

        binding.txtFieldName.text = item.name
        binding.txtFieldValue.setOnClickListener { view -> onFieldClick(item, view) }

        subscribeTo(item as? Subscribable) {
            if (item is VatOptionsText) textFieldState.setItems(item.options)
            binding.txtFieldValue.text = item.toString()
            binding.txtFieldValue.isEnabled = (item as? Enableable2)?.isEnabled ?: true
            // The activated look is on only when the item is an ErrorState whose isDirty is true.
            binding.txtFieldValue.setActivatedState((item as? ErrorState)?.isDirty == true)
        }
    }

    override fun close() {
        subscriptions.close()
    }

    override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit) {
        subscriptions.subscribeTo(subscribable, subscription)
    }

    private fun onFieldClick(item: SelectField, view: View) {
        textFieldState.show {
            binding.txtFieldValue.text = it
            // Validation runs only after the handler has received the event.
            clickHandler(selection(item, it))
            if (item is Validatable) item.validate()
        }
    }

    /**
     * What a pick reports: a document's invoice type (the row holds the pick already, the popup set
     * it) and its channel and currency go to its details page as the commands it waits for; any other
     * row's pick as a SelectEvent.
     */
    private fun selection(item: SelectField, picked: CharSequence): ClickEvent = when ((item as? EnabledItem)?.key) {
        FieldKeys.INVOICE_TYPE -> ChangeInvoiceTypeCommand(item)
        FieldKeys.CHANNEL, FieldKeys.CURRENCY -> FieldSelectionCommand(item, picked)
        else -> SelectEvent(item, picked)
    }
}
