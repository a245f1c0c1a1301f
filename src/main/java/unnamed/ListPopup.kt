/*
 * Shows a list of CharSequence options in a PopupWindow tied to an anchor view, and hands the
 * tapped option to a callback before dismissing itself. setItems loads the adapter and clears
 * sizeApplied, so the next show call measures the inflated content again, sets the window size
 * and, when matching the anchor width, widens the content's layout params. show then scrolls to
 * the current item and places the window at the anchor's window position, either at its top edge
 * or moved up by the popup height. When the items are a ReadOnlyCollection, its current item picks
 * the selected icon, the bold label and the first scroll, and a tap updates it.
 */
package unnamed

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemPopupBinding
import com.dradenix.billtobox.v2.domain.model.HasIconSelectorRes
import kotlin.math.max
import kotlin.math.min

@SuppressLint("InflateParams")
class ListPopup(
    private val anchor: View,
    private val matchAnchorWidth: Boolean = false
) : PopupWindow(anchor.context) {
    private val inflater = LayoutInflater.from(anchor.context)
    /**
     * Inflated without a parent, so its layoutParams can still be null when updateSize runs, a
     * case that method handles.
     */
    private val contentView: ViewGroup =
        inflater.inflate(
            R.layout.popup_list,
            null,
            false
        ) as ViewGroup

    /**
     * Replaced on every show call; the default does nothing.
     */
    private var onItemClick: (CharSequence) -> Unit = {}
    private val adapter = OptionAdapter()
    private val recyclerView: RecyclerView =
        contentView.findViewById(R.id.rvList)
    /**
     * Makes measuring happen once per item set; setItems clears it so new items are measured
     * again.
     */
    private var sizeApplied = false

    init {
        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@ListPopup.adapter
        }
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        setContentView(contentView)
        animationStyle = android.R.style.Animation_Dialog
    }

    /**
     * Uses the measured height of the activity's content view, or the whole display height when
     * the context is not an Activity or no content view is found; a content view not yet measured
     * gives 0, not the display height.
     */
    private fun getScreenHeight(): Int {
        return (anchor.context as? Activity)
            ?.findViewById<View>(android.R.id.content)?.measuredHeight
            ?: Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return (anchor.context as? Activity)
            ?.findViewById<View>(android.R.id.content)?.measuredWidth
            ?: Resources.getSystem().displayMetrics.widthPixels
    }

    // Fits the content into the visible area, keeping a margin below the height limit.
    private fun measurePopup(): Pair<Int, Int> {
        // UNSPECIFIED on both axes lets the content report its full size, with no limit from the
        // screen.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        val height = contentView.measuredHeight
        // For example, a 2000 px content area with size_56 at 168 px gives a 1832 px limit.
        val screenHeight = getScreenHeight() - contentView.resources.getDimensionPixelSize(
            R.dimen.size_56
        )
        val screenWidth = getScreenWidth()
        // With that 1832 px limit, a 2500 px list is cut to 1832 and scrolls inside the window,
        // while a 600 px list keeps 600.
        val maxHeight = if (height >= screenHeight) screenHeight else height
        val maxWidth = if (matchAnchorWidth) {
            // An anchor that has not been laid out yet reports width 0, so it is measured here
            // first.
            if (anchor.measuredWidth == 0) {
                anchor.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.UNSPECIFIED
                )
            }
            // For example, an anchor of 300 px, content of 220 px and screen of 1080 px give 300.
            val originalWidth = max(anchor.measuredWidth, contentView.measuredWidth)
            min(originalWidth, screenWidth)
        } else min(contentView.measuredWidth, screenWidth)
        return maxWidth to maxHeight
    }

    private fun scrollToSelected() {
        (adapter.items as? ReadOnlyCollection)?.getCurrent()?.let {
            // position > 0 skips index 0, which is already at the top, and -1, which means the
            // current item is not in the list.
            adapter.getItems().indexOf<Any?>(it).takeIf { position -> position > 0 }
                ?.let { position ->
                    (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                        scrollToPositionWithOffset(position, 0)
                    }
                }
        }
    }

    fun show(
        aboveAnchor: Boolean = false,
        clearFocus: Boolean = true,
        onItemClick: (CharSequence) -> Unit
    ) {
        this.onItemClick = onItemClick
        if (clearFocus) anchor.findFocus()?.clearFocus()
        // Runs even when the popup is already showing, so a pending size is applied and the
        // callback replaced before the early return.
        updateSize()
        if (isShowing) return
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        scrollToSelected()
        // Without matching the anchor width, the popup's right edge lines up with the anchor's.
        val x = location[0] + if (matchAnchorWidth) 0
        else anchor.measuredWidth - contentView.measuredWidth
        // Uses the popup's applied height, so the popup's bottom edge meets the anchor's top.
        val y = location[1].let { if (aboveAnchor) it - height else it }
        showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
    }

    /**
     * Returns whether it measured; later calls do nothing until setItems clears the flag.
     */
    private fun updateSize(): Boolean {
        return if (sizeApplied) false
        else {
            sizeApplied = true
            val (width, height) = measurePopup()
            setWidth(width)
            setHeight(height)

            // Only when the anchor is wider than the content are the content's params stretched,
            // so the rows fill the wider window.
            if (matchAnchorWidth && width > contentView.measuredWidth) {
                if (contentView.layoutParams == null)
                    contentView.layoutParams = FrameLayout.LayoutParams(
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                else contentView.layoutParams = contentView.layoutParams.apply {
                    this.width = width
                }
            }
            true
        }
    }

    /**
     * Clearing the flag makes the next show measure the new items.
     */
    fun setItems(items: List<CharSequence>?) {
        adapter.setItems(items)
        sizeApplied = false
    }

    inner class OptionAdapter :
        ItemListAdapter2<CharSequence>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = parent.viewBinding(ItemPopupBinding::inflate)
            return OptionViewHolder(
                binding,
                this,
                this@ListPopup,
                binding.root
            )
        }

        inner class OptionViewHolder(
            private val binding: ItemPopupBinding,
            private val adapter: OptionAdapter,
            private val popup: ListPopup,
            itemView: LinearLayout
        ) : RecyclerView.ViewHolder(itemView), BindableHolder<CharSequence> {
            @SuppressLint("MissingSuperCall", "NotifyDataSetChanged")
            override fun bind(item: CharSequence) {
                binding.label.text = item
                // The icon shows only for HasIconSelectorRes items, using the selected icon for
                // the collection's current item.
                binding.icon.setVisibleOrGone(item is HasIconSelectorRes) {
                    setImageResource(
                        when {
                            adapter.items.let { it is ReadOnlyCollection && it.getCurrent() == item } -> (item as HasIconSelectorRes).selectedIconRes
                            else -> (item as HasIconSelectorRes).iconRes
                        }
                    )
                }
                if (item is HasTintRes) binding.icon.setTintId(item.tintRes)
                adapter.items.let {
                    when (it) {
                        is ReadOnlyCollection -> {
                            binding.icon.isSelected = it.getCurrent() == item
                            // Style 1 is bold and 0 is normal, so only the current item's label is
                            // bold.
                            binding.label.typeface = Typeface.create(
                                binding.label.typeface,
                                if (binding.icon.isSelected) 1 else 0
                            )
                        }
                        else -> Unit
                    }
                }

                itemView.setOnClickListener {
                    (adapter.items as? ReadOnlyCollection)?.updateCurrent(item)
                    popup.onItemClick(item)
                    adapter.notifyDataSetChanged()
                    popup.dismiss()
                }
            }
        }
    }
}
