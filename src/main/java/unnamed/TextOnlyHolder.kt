/*
 * Recycler row that shows a form field's text and keeps that text updated while the field
 * publishes changes. Clicks are forwarded to clickHandler as item click events. bind also sets the
 * row height and the text gravity from optional interfaces the item may implement.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemTextOnlyBinding

class TextOnlyHolder(parent: ViewGroup, val binding: ItemTextOnlyBinding = ItemTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false),) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    /** The bound item's changes (a supplier looked up after the row was drawn) redraw its text. */
    private val subscriptions = Subscribable.SubscriptionHolder()

    override fun bind(item: FormField) = with(binding) {
        txtText.text = item.toString()
        // Closing first drops the subscription to the previous item, because recycled holders are
        // bound again.
        subscriptions.close()
        subscriptions.subscribeTo(item as? Subscribable) { txtText.text = item.toString() }

        itemView.setOnClickListener { onItemClicked(item, it) }

        val itemLayoutParams = itemView.layoutParams

        // Only items that implement FullHeightItem with fullHeight true fill the parent; all
        // others wrap their content.
        itemLayoutParams.height = if ((item as? FullHeightItem)?.fullHeight == true) {
            RecyclerView.LayoutParams.MATCH_PARENT
        } else {
            RecyclerView.LayoutParams.WRAP_CONTENT
        }

        // Reassigning the params makes the view request a layout with the new height.
        itemView.layoutParams = itemLayoutParams

        val horizontalAlignment = (item as? AlignedItem)?.alignment ?: Alignment.Start

        txtText.layoutParams = (txtText.layoutParams as LinearLayout.LayoutParams).also { params ->
            params.gravity = when (horizontalAlignment) {
                Alignment.End -> Gravity.END
                Alignment.Center -> Gravity.CENTER
                else -> Gravity.START
            }
        }
    }

    private fun onItemClicked(item: FormField, view: View) {
        clickHandler(ItemClickEvent(item))
    }
}
