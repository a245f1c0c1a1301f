/*
 * Binds a date item to a RecyclerView row that holds a label and a date button. bind clears the
 * button's listener, adds a date picker only for Updatable items and indents LevelItem rows. It
 * then sets text, enabled and activated state inside the block passed to subscribeTo. A picked
 * date is written into the item, and a ChangeDateRangeAction is then sent through clickHandler.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemDatePickerBinding

class DatePickerHolder(parent: ViewGroup, val binding: ItemDatePickerBinding = parent.inflateBinding(ItemDatePickerBinding::inflate)) : RecyclerView.ViewHolder(binding.root), BindableHolder<DateItem>, Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(), ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: DateItem) {
        binding.tvLabel.setVisibleOrGone(item.name.isNotBlank())
        binding.tvLabel.hint = (item as? LabelProvider)?.label
        // Holders are recycled, so the old listener is cleared first; otherwise a non-updatable
        // item would keep the previous item's picker.
        binding.btnPickDate.setOnClickListener(null)
        (item as? Updatable)?.let {
            binding.btnPickDate.setOnClickListener { view ->
                onDatePickClicked(item, this@DatePickerHolder, view)
            }
        }
        (item as? LevelItem)?.takeIf { it.level != 0 }?.let {
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = itemView.resources.getDimensionPixelSize(it.level)
            params.marginEnd = params.marginStart
            itemView.layoutParams = params
        }
        subscribeTo(item as? Subscribable) {
            binding.btnPickDate.setText(item)
            binding.tvLabel.text = item.name
            binding.btnPickDate.isEnabled = (item as? Enableable2)?.isEnabled ?: true
            binding.btnPickDate.isActivatedState = (item as? ValueItem2)?.isDirty() ?: false
        }
    }

    private fun onDatePickClicked(item: DateItem, holder: DatePickerHolder, view: View) {
        DialogFactory.instance.showDatePicker(
            view.context,
            (item as? MinDateItem)?.minDate,
            (item as? MaxDateItem)?.maxDate,
            // a NullDate stands for "no date" and is not offered to the picker
            item.date.takeIf { it !is NullDate },
            { date ->
                (item as Updatable).update(date, true)
                // The item is updated before this runs, so the handler sees the new date.
                holder.clickHandler(ChangeDateRangeAction(date, item))
            }
        )
    }
}
