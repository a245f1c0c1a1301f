package unnamed

import android.view.View

/** Turns a toggle button (a menu's "+" or arrow) as its menu opens and closes. */
class RotationAnimator {

    /**
     * Rotates [view] to [angle] degrees when [expand], back to 0 otherwise, over [duration] ms.
     */
    fun rotate(view: View, expand: Boolean, duration: Long, angle: Float) {
        view.animate().cancel()
        view.animate().rotation(if (expand) angle else 0f).setDuration(duration).start()
    }
}
