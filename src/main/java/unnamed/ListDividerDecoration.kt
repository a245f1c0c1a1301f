/*
 * Draws a divider drawable under list rows. hasDivider decides per row; getItemOffsets then
 * reserves the drawable's height below each such row, and onDraw paints the drawable into that gap
 * across the list's padded width.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R

/**
 * A line under each row of a vertical list; under the last row too only when [includeLast].
 */
class ListDividerDecoration(context: Context, private val includeLast: Boolean = false) :
    RecyclerView.ItemDecoration() {

    /**
     * Can be null; then no space is reserved and nothing is drawn.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.btb_recycler_view_divider)

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row that has no adapter position gets no divider. With 3 items, rows 0 and 1 get one,
        // and row 2 gets one only with includeLast. With no adapter the count is 0, so only
        // includeLast can give a divider.
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return includeLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: 0
        outRect.set(0, 0, 0, if (height > 0 && hasDivider(parent, view)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // Starts below the row's bottom margin, where the reserved offset begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
