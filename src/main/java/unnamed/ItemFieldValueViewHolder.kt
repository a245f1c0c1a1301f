/*
 * Binds one DocumentSource to a form row with a label and a value, styling the row by the marker
 * interfaces the item implements, such as bold, named, error, dropdown, date, level or vertical
 * margin. Because RecyclerView reuses holders, each style is set on both branches so nothing
 * carries over from the previous item. The value text is written only by refreshValue, which runs
 * through the subscription on the item.
 */
package unnamed

import com.dradenix.billtobox.R

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbItemFieldValueBinding

class ItemFieldValueViewHolder(
  parent: ViewGroup,
  val binding: BtbItemFieldValueBinding = parent.inflateBinding(ItemBindingInflater)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<DocumentSource>,
  Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {
  override fun bind(item: DocumentSource) {
    binding.labelContainer.setVisibleOrGone(item.name.isBlank().not())
    binding.label.text = item.name
    // The weight is rebuilt from the current typeface on each bind, so a recycled bold row turns
    // normal again.
    binding.value.typeface =
      Typeface.create(binding.value.typeface, if (item is BoldItem) Typeface.BOLD else Typeface.NORMAL)
    when (item) {
      is NamedValue -> {
        binding.value.setBackgroundResource(R.drawable.bg_gray_stroke_radius_3)
        binding.value.run {
          itemView.resources.getDimensionPixelSize(R.dimen.btb_standard_12).let {
            setPadding(it, it, it, it)
          }
          minHeight = itemView.resources.getDimensionPixelSize(R.dimen.component_height)
        }
      }

      else -> binding.value.run {
        setPadding(0, 0, 0, 0)
        setBackgroundResource(0)
        minHeight = 0
      }
    }
    binding.value.hint = (item as? LabelProvider)?.label
    binding.indicator.setBackgroundResource(
      if (item is ErrorItem) R.drawable.btb_exclamation else 0
    )
    binding.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      when (item) {
        is DropdownItem -> R.drawable.btb_dropdown
        is DateItem -> R.drawable.btb_calendar
         else -> 0
      },
      0
    )
    // A LevelSource with size 0, or an item that is not a LevelSource, gets zero margins.
    // Otherwise its size is read as a dimension resource and applied to both start and end.
    itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        (item as? LevelSource)
          ?.takeIf { it.size != 0 }
          ?.let {
            marginStart = itemView.resources.getDimensionPixelSize(it.size)
            marginEnd = marginStart
          } ?: run {
          marginStart = 0
          marginEnd = 0
        }
        if (item is VerticalMarginItem) {
          // A marker that reports 0 for either margin resource is mapped to R.dimen.size_0 rather
          // than being passed to getDimensionPixelSize.
          topMargin = itemView.resources.getDimensionPixelSize(
            item.topMarginRes().takeIf { it != 0 } ?: R.dimen.size_0
          )
          bottomMargin = itemView.resources.getDimensionPixelSize(
            item.bottomMarginRes().takeIf { it != 0 } ?: R.dimen.size_0
          )
        } else {
          topMargin = 0
          bottomMargin = 0
        }
      }
    // Items that are not Subscribable are passed as null.
    subscribeTo(item as? Subscribable) {
      refreshValue(item)
    }
  }

  private fun refreshValue(item: DocumentSource) {
    binding.value.text = item.value
  }
}
