package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R

/**
 * Space between the rows of a vertical list: every row but the first gets [spacingRes] above it.
 */
class LinearSpacingDecoration(private val spacingRes: Int = R.dimen.size_8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = parent.resources.getDimensionPixelSize(spacingRes)
        }
    }
}
