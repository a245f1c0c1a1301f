package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Follows how far a paged list has been shown: the furthest adapter position bound in
 * [recyclerView] so far.
 */
class ScrollTracker(val recyclerView: RecyclerView) {
    var lastPosition: Int = RecyclerView.NO_POSITION
        private set

    fun track(holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position > lastPosition) lastPosition = position
    }
}
