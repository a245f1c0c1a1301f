/*
 * Full-size white overlay, hidden until startSnapAnimation shows it at 0.9 alpha and springs alpha
 * to 0. The end listener then hides it. Both start and end are posted to the view's queue.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class SnapFlashView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        visibility = View.GONE
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Built on first use. The spring is slow and does not overshoot, so alpha fades to 0 without
     * going negative.
     */
    private val snapAnimator by lazy {
        SpringAnimation(this, DynamicAnimation.ALPHA, 0f).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_LOW
            addEndListener { animation, canceled, _, _ ->
                visibility = View.GONE
                if (!canceled) {
                    animation.cancel()
                }
            }
        }
    }

    fun endSnapAnimation() {
        post {
            snapAnimator.cancel()
        }
    }

    fun startSnapAnimation() {
        post {
            // Cancelling first fires the end listener, which sets GONE. That is why visibility is
            // set to VISIBLE only after the cancel.
            snapAnimator.cancel()
            alpha = 0.9f
            visibility = View.VISIBLE
            snapAnimator.animateToFinalPosition(0f)
        }
    }
}
