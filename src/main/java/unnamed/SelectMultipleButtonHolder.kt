/*
 * Binds a list item to a row that shows the item's name, a button, and a vertical stack of its
 * values. Each value comes from the item_original_invoice_number layout with its close view
 * hidden. Clicks go to clickHandler. Margins come from optional interfaces the item may implement.
 * Content binding runs inside subscribeTo on the holder's own subscription container, which close
 * releases.
 */
package unnamed

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemSelectMultipleButtonBinding
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout

internal class SelectMultipleButtonHolder(
	parent: ViewGroup,
	val binding: ItemSelectMultipleButtonBinding = parent.inflateBinding(ItemSelectMultipleButtonBinding::inflate),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<ListItem>, Subscribable.CheckBoxListener, ItemBinder
{

	// Holds every subscription this holder makes; close() releases them.
	private val subscriptions = Subscribable.SubscriptionHolder()
	// Built on first use and manages the value views inside the content container.
	private val viewHelper: ListHolder by lazy {
		ListHolder(binding.selectMultipleButton.content)
	}

	init {
		binding.selectMultipleButton.content.gravity = Gravity.CENTER
	}

	override var clickHandler: (ClickEvent) -> Unit = { }

	@SuppressLint("RestrictedApi")
	override fun bind(item: ListItem)
	{
		// Listeners are replaced on each bind, so clicks report the current item; a null
		// callbackAction is sent as an empty string.
		binding.selectMultipleButton.selectButton.setOnClickListener {
			clickHandler(ItemCallbackAction(item, item.callbackAction ?: "", it))
		}
		binding.selectMultipleButton.root.setOnClickListener {
			clickHandler(ItemClickEvent(item, it))
		}

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A zero resource id, or an item that is not a LevelSource, gives no side margin.
            marginStart = (item as? LevelSource)?.size?.let {
                if (it == 0) 0 else itemView.resources.getDimensionPixelSize(it)
            } ?: 0
            marginEnd = marginStart

            // Only a CurrencyRow with a nonzero topMarginRes picks its own top margin; otherwise
            // size_12 applies.
            val topMarginRes = (item as? CurrencyRow)?.topMarginRes?.takeIf { it != 0 } ?: R.dimen.size_12
            topMargin = itemView.resources.getDimensionPixelSize(topMarginRes)

            bottomMargin =
                ((item as? BottomMarginItem)?.bottomMarginRes?.takeIf { it != 0 }?.let { itemView.resources.getDimensionPixelSize(it) }
                    ?: 0)
        }.also {
            // Reassigning the params makes the view apply the new margins.
            binding.root.layoutParams = it
        }

		// The item is passed only if it is Subscribable, otherwise null.
		subscribeTo((item as? Subscribable)) {
			binding.selectMultipleName.text = item.name

			viewHelper.acquireOrCreate(
				count = item.values.size,
				getViewFrom = { findItemOriginalInvoiceNumber(binding.selectMultipleButton.content) },
				onBindItem = { position, view ->
					val text = item.values[position]

					(view as AppLinearLayout).apply {
						findViewById<TextView>(R.id.txtItem).text = text

						findViewById<View>(R.id.lbClose).setGone()

						// The first value gets no gap set, so three values get two size_4 gaps.
						if (position >= 1) {
							val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
							marginLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.size_4)
							layoutParams = marginLayoutParams
						}
					}
				}
			)

			// The button is shown only when there are values.
			binding.selectMultipleButton.selectButton.setVisibleOrGone(item.values.isNotEmpty())

			// Any item other than a Clearable with isActive true is deactivated.
			binding.selectMultipleButton.root.isActivated = (item as? Clearable)?.isActive == true
		}
	}

	private fun findItemOriginalInvoiceNumber(group: ViewGroup): View =
		group.inflateView(R.layout.item_original_invoice_number)

	// Delegates to the holder's own subscription container, keeping the receiver.
	override fun Subscribable.addSubscription(subscription: () -> Unit)
	{
		with(subscriptions) { this@addSubscription.addSubscription(subscription) }
	}

	override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit)
	{
		subscriptions.subscribeTo(subscribable, subscription)
	}

	override fun close()
	{
		subscriptions.close()
	}
}
