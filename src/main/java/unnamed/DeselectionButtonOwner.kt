package unnamed

import android.view.View

/** The "deselect all" button of a list screen, shown while items are selected. */
interface DeselectionButtonOwner {
    fun getView(): View

    /** Shows or hides the button, runs [block] on it, and moves its neighbour aside. */
    fun updateMargin(isVisible: Boolean, block: View.() -> Unit)
}

/** Shows the view (and runs [block] on it) when [visible], hides it with GONE otherwise. */
fun View.setVisibleOrGone(visible: Boolean, block: View.() -> Unit = {}) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block()
}
