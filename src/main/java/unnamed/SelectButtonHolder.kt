/*
 * Binds an inline field item to a select-button row, reading optional settings from whichever
 * extra interfaces the item implements. Margins, drawable tint and the click handler are applied
 * directly on each bind. Text, hint, enabled state, end drawable and activation are set in the
 * block passed to subscribeTo, along with the item cast to Subscribable, which is null when it is
 * not one. Subscription handling is delegated to a SubscriptionHolder.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemSelectButtonBinding

/** Holder for a select button field item. */
class SelectButtonHolder(
  parent: ViewGroup,
  val binding: ItemSelectButtonBinding = parent.create(ItemSelectButtonBinding::inflate),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<InlineFieldContract>, ItemBinder, Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

  override var clickHandler: (ClickEvent) -> Unit = {}

  @SuppressLint("RestrictedApi")
  override fun bind(item: InlineFieldContract) {
    binding.btnFieldValue.setOnClickListener { clickHandler(ItemClickEvent(item, it)) }

    binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // Horizontal margins use LevelSource.size as a dimension resource id; a null or 0 size means
      // no margin.
      marginStart = (item as? LevelSource)?.size?.let { if (it == 0) 0 else itemView.resources.getDimensionPixelSize(it) } ?: 0
      marginEnd = marginStart
      // Falls back to R.dimen.size_12 when the item is not a CurrencyRow or its resource id is 0.
      topMargin = itemView.resources.getDimensionPixelSize(((item as? CurrencyRow)?.topMarginRes ?: 0).takeIf { it != 0 } ?: R.dimen.size_12)
      bottomMargin = (item as? BottomMarginItem)?.bottomMarginRes?.takeIf { it != 0 }?.let { itemView.resources.getDimensionPixelSize(it) } ?: 0
    }
    // The tint is set to null unless a TintItem supplies a nonzero color resource.
    binding.btnFieldValue.supportCompoundDrawablesTintList = (item as? TintItem)?.tintRes?.takeIf { it != 0 }?.let { ResourceProvider.requireFromView(itemView).getColorStateList(it) }

    subscribeTo(item as? Subscribable) {
      val enabled = (item as? Enableable2)?.isEnabled ?: true
      binding.tvFieldName.text = item.name
      binding.btnFieldValue.text = item.value
      binding.btnFieldValue.hint = (item as? LabelProvider)?.label?.takeUnless { it.isBlank() }
      binding.btnFieldValue.isEnabled = enabled
      // The end drawable resource comes from Countable2.count and is shown only while enabled; 0
      // means no drawable.
      binding.btnFieldValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (enabled) (item as? Countable2)?.count ?: 0 else 0, 0)
      binding.btnFieldValue.setActivatedState((item as? Clearable)?.isActivated ?: false)
    }
  }
}
