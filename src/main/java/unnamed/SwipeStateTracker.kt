package unnamed

import com.daimajia.swipe.SwipeLayout

/**
 * Keeps at most one row of a list swiped open: when an attached row starts opening, every other
 * attached row closes. Rows attach when bound and detach when recycled.
 */
class SwipeStateTracker {
    private val listeners = HashMap<SwipeLayout, SwipeLayout.SwipeListener>()

    fun attach(layout: SwipeLayout) {
        if (listeners.containsKey(layout)) return
        val listener = object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                listeners.keys.filter { it !== layout }.forEach { it.close(true) }
            }

            override fun onOpen(layout: SwipeLayout) = Unit

            override fun onStartClose(layout: SwipeLayout) = Unit

            override fun onClose(layout: SwipeLayout) = Unit

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) = Unit

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) = Unit
        }
        listeners[layout] = listener
        layout.addSwipeListener(listener)
    }

    fun detach(layout: SwipeLayout) {
        listeners.remove(layout)?.let { layout.removeSwipeListener(it) }
    }
}
