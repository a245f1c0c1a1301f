package unnamed

import android.view.View

/** The "deselect all" button of a list screen, shown while items are selected. */
interface DeselectionButtonOwner {
    fun getView(): View

    /** Shows or hides the button, runs [block] on it, and moves its neighbour aside. */
    fun updateMargin(isVisible: Boolean, block: View.() -> Unit)
}

