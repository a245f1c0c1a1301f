/*
 * Sizes and fills a "selected item count" label held by a lazily inflated view binding. When
 * attached, it applies optional dimension resources to the label's margins, height and top
 * padding. setItemCount writes the count inside a track block tagged "item_count".
 */
package unnamed

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.dradenix.billtobox.databinding.StateSelectedItemCountBinding
import androidx.annotation.DimenRes

class SelectedItemCountState(@DimenRes val topMarginRes: Int = 0,@DimenRes val paddingTopRes: Int = R.dimen.size_12,@DimenRes val marginStartRes: Int = R.dimen.size_24,@DimenRes val heightRes: Int = 0) : ViewState<StateSelectedItemCountBinding>() {
    private val bindingHolder: StateSelectedItemCountBinding by viewBinding(StateSelectedItemCountBinding::inflate)

    override val binding: StateSelectedItemCountBinding get() = bindingHolder

    override fun onAttached() {
        // A resource ID of 0 means "leave as laid out". Layout params are rewritten only if start
        // margin, top margin or height is set.
        if (0 != marginStartRes || 0 != heightRes || 0 != topMarginRes) {
            val target = bindingHolder.txtSelectedItemCount
            // The cast requires the label's parent to supply MarginLayoutParams, otherwise it
            // throws ClassCastException.
            val updatedParams = (target.layoutParams as ViewGroup.MarginLayoutParams)
            if (0 != marginStartRes) {
                updatedParams.marginStart = binding.root.resources.getDimensionPixelSize(marginStartRes)
                // The end margin copies the start margin, so the horizontal inset is symmetric.
                updatedParams.marginEnd = updatedParams.marginStart
            }
            if (0 != topMarginRes) {
                updatedParams.topMargin = binding.root.resources.getDimensionPixelSize(topMarginRes)
            }
            if (0 != heightRes) {
                updatedParams.height = binding.root.resources.getDimensionPixelSize(heightRes)
            }
            // Reassigning layoutParams makes the view request a new layout with the changed
            // values.
            target.layoutParams = updatedParams
        }

        val txtBound = bindingHolder.txtSelectedItemCount
        txtBound.setPaddingRelative(
            txtBound.paddingStart,
            if (0 != paddingTopRes) txtBound.resources.getDimensionPixelSize(paddingTopRes) else 0,
            txtBound.paddingEnd,
            txtBound.paddingBottom
        )
    }

    @SuppressLint("SetTextI18n")
    fun setItemCount(count: Int) {
        track("item_count") {
            // For count 3 this shows "3 " followed by the localized R.string.items text.
            bindingHolder.txtSelectedItemCount.text = "$count ${binding.root.resources.getString(R.string.items)}"
        }
    }
}
