package unnamed

import android.view.View

/** Fades views in or out (alpha to 1 or 0); the views keep their place in the layout. */
object FadeAnimator {
    private const val DURATION = 200L

    fun show(vararg views: View) {
        views.forEach { it.animate().cancel(); it.animate().alpha(1f).setDuration(DURATION).start() }
    }

    fun hide(vararg views: View) {
        views.forEach { it.animate().cancel(); it.animate().alpha(0f).setDuration(DURATION).start() }
    }
}
