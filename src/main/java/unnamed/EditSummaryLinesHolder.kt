/*
 * Binds a summary toggle row. Its edit and add-VAT-line buttons send commands through
 * clickHandler, which the owner sets. Side margins come from the item's LevelSource size, used as
 * a dimension resource id. The checked state picks which button shows, and a subscribable item
 * re-runs that choice on each change. Subscriptions go through a SubscriptionHolder that close
 * releases.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemEditSummaryLinesBinding

class EditSummaryLinesHolder(
    parent: ViewGroup,
    val binding: ItemEditSummaryLinesBinding = ViewBindingDelegate.bindingOf(parent, ItemEditSummaryLinesBinding::inflate)
) : RecyclerView.ViewHolder(binding.root),
    BindableHolder<ToggleField>, ItemBinder,
    Subscribable.CheckBoxListener {

    // handles the subscriptions to bound items
    private val subscriptionDelegate = Subscribable.SubscriptionHolder()

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: ToggleField) {

        binding.editButton.setOnClickListener {
            clickHandler(EditSummaryLineCommand())
        }

        binding.addVatLineButton.setOnClickListener {
            clickHandler(AddVatLineCommand())
        }

        // A nonzero size becomes both margins, while a zero size or a non-LevelSource item resets
        // both to 0. This keeps a reused holder from keeping the margins of an earlier item.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        (item as? LevelSource)?.takeIf {
            it.size != 0
        }?.let {
            params.marginStart = binding.root.resources.getDimensionPixelSize(
                it.size
            )
            params.marginEnd = params.marginStart
        } ?: run {
            params.marginStart = 0
            params.marginEnd = 0
        }

        binding.root.layoutParams = params

        (item as? Subscribable)?.let {
            it.addSubscription {
                updateButtons(item)
            }
        }

        updateButtons(item)
    }

    /**
     * A checked line shows only the add VAT line button, and an unchecked line shows only the edit
     * button.
     */
    private fun updateButtons(line: ToggleField) {
        binding.addVatLineButton.setVisibleOrGone(line.isChecked)
        binding.editButton.setVisibleOrGone(!line.isChecked)
    }

    // forwards subscription handling to the delegate
    override fun close() = subscriptionDelegate.close()
    override fun Subscribable.addSubscription(subscription: () -> Unit) =
        with(subscriptionDelegate) { this@addSubscription.addSubscription(subscription) }
    override fun subscribeTo(target: Subscribable?, subscription: () -> Unit) =
        subscriptionDelegate.subscribeTo(target, subscription)
}
