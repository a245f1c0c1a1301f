/*
 * Shows a blank View as a spacer. bind sets its height from a nonzero SizeItem size, else size_24,
 * and its background from a nonzero ColorItem color, else none.
 */
package unnamed

import com.dradenix.billtobox.R

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView holder that renders an empty space with an optional height and background. */
class SpaceHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    View(parent.context).apply {
        /**
         * bind edits these params in place, so they must exist before the first bind.
         */
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.context.resources.getDimensionPixelSize(R.dimen.size_24)
        )
    }
), BindableHolder<FormField> {

    override fun bind(item: FormField) {
        itemView.resources.let {
            itemView.layoutParams = itemView.layoutParams.apply {
                height = if (item is SizeItem && item.size != 0) {
                    it.getDimensionPixelSize(item.size)
                } else {
                    it.getDimensionPixelSize(R.dimen.size_24)
                }
            }
        }
        if (item !is ColorItem || item.color == 0) {
            // Resource 0 clears the background so a recycled view keeps no earlier color.
            itemView.setBackgroundResource(0)
        } else {
            itemView.setBackgroundResource(item.color)
        }
    }
}
