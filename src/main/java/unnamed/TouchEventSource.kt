package unnamed

import android.view.MotionEvent

/**
 * A view that reports the touch events it sees to one listener, without consuming them.
 */
interface TouchEventSource {
    fun setOnTouchListener(function: (MotionEvent) -> Unit)
}
