/*
 * Draws each recognized word box as a rounded filled rect over the camera preview, fainter for
 * lower confidence. Box coordinates are in frame pixels, so frameWidth, frameHeight and
 * frameOrientation must be set before boxes are drawn. onDraw turns each box into fractions of the
 * frame and then scales them by the view's current size. setWordBoxes and setColor request a
 * redraw, while setUiZoomLevel scales the whole view.
 */
package io.gallero.sdk.generictext.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.dradenix.billtobox.R
import io.gallero.sdk.generictext.GenericTextWordBox
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.UiZoomDelegate

class WordboxPreviewView : View, BasePolygonView, UiZoomDelegate {

    /**
     * One paint serves every box; onDraw overwrites its alpha for each box, so setColor only
     * decides the RGB part.
     */
    private var paint: Paint = TextPaint()
    private var wordBoxes = emptyList<GenericTextWordBox>()
    var frameWidth = 0
    var frameHeight = 0
    var frameOrientation = 0
    private var cornerRadius = 0f
    private val drawRect = RectF()
    /**
     * Reused on each call to avoid allocating during drawing; normalizeRect returns this same
     * object, so its values last only until the next box is normalized.
     */
    private val normalizedRect = RectF()

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    private fun initPaint() {
        cornerRadius = resources.getDimension(R.dimen.wordbox_rounded_corner_radius)
        paint.color = Color.CYAN
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
    }

    // Frames in any orientation other than 0 or 180 have width and height swapped.
    private fun normalizeRect(resultRect: Rect, width: Int, height: Int, orientation: Int): RectF {
        val realWidth: Int
        val realHeight: Int
        // Example: a 1280x720 frame at orientation 90 gives realWidth 720 and realHeight 1280, so
        // a left edge of 360 becomes 0.5.
        if (portraitOrientations.contains(orientation)) {
            realWidth = width
            realHeight = height
        } else {
            realWidth = height
            realHeight = width
        }
        normalizedRect.let { v ->
            v.left = resultRect.left / realWidth.toFloat()
            v.top = resultRect.top / realHeight.toFloat()
            v.right = resultRect.right / realWidth.toFloat()
            v.bottom = resultRect.bottom / realHeight.toFloat()
            return v
        }
    }

    fun setWordBoxes(wordBoxes: List<GenericTextWordBox>) {
        this.wordBoxes = wordBoxes
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { c ->
            wordBoxes.forEach { wordBox ->
                val normalizedRect = normalizeRect(wordBox.boundingRect, frameWidth, frameHeight, frameOrientation)
                // Example: a confidence of 80 gives 50 * 6400 / 10000 = 32.
                paint.alpha = alphaFromConfidence(wordBox.confidenceValue)
                // Continuing the example, a fraction of 0.5 in a view 1080 pixels wide gives x =
                // 540.
                drawRect.left = normalizedRect.left * width
                drawRect.top = normalizedRect.top * height
                drawRect.right = normalizedRect.right * width
                drawRect.bottom = normalizedRect.bottom * height
                c.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
            }
        }
    }

    // Alpha grows with the square of the confidence and reaches MAX_ALPHA at a confidence of 100.
    private fun alphaFromConfidence(confidence: Double): Int = (MAX_ALPHA * (confidence * confidence / CONFIDENCE_DIVISOR)).toInt()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * The view is scaled around its pivot, which defaults to its centre, so the boxes stay aligned
     * with a preview that is scaled the same way.
     */
    override fun setUiZoomLevel(uiZoomLevel: Float) {
        scaleX = uiZoomLevel
        scaleY = uiZoomLevel
    }

    companion object {
        private val portraitOrientations = listOf(0, 180)
        private const val MAX_ALPHA = 50
        /**
         * This equals 100 squared, so a confidence above 100 gives an alpha above MAX_ALPHA.
         */
        private const val CONFIDENCE_DIVISOR = 10000
    }
}
