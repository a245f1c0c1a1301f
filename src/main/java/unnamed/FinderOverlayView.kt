package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import io.gallero.sdk.camera.FinderScaleType
import io.gallero.sdk.ui.camera.FinderAspectRatio

/**
 * Overlay over the camera preview that darkens everything outside a finder rectangle. The finder
 * is the view's content area: its paddings are the darkened margins. Child views (a description)
 * are placed just above the finder. The camera view reports the preview size through
 * [setCameraParameters]; frames are then cropped to the finder.
 */
open class FinderOverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var initialPreviewMode: FinderScaleType = FinderScaleType.FILL_IN
        protected set
    var initialPreviewWidth: Int = 0
        protected set
    var initialPreviewHeight: Int = 0
        protected set

    /** Smallest margin between the finder and the visible preview's edges, in px. */
    var minFinderPadding: Int = (MIN_PADDING_DP * resources.displayMetrics.density).toInt()

    /** A fixed finder size in px; negative means unset, and the finder follows the aspect ratios. */
    var fixedFinderWidthInPx: Int = -1
    var fixedFinderHeightInPx: Int = -1

    private var aspectRatios: List<FinderAspectRatio> = emptyList()

    val requiredAspectRatiosInternal: List<FinderAspectRatio>?
        get() = aspectRatios

    /** The finder's aspect ratios (width to height); the first one sizes the finder. */
    var requiredAspectRatios: List<FinderAspectRatio>?
        get() = aspectRatios
        set(value) = setRequiredAspectRatiosInternal(value ?: emptyList())

    private val dimPaint = Paint().apply {
        color = DIM_COLOR
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = STROKE_DP * resources.displayMetrics.density
        isAntiAlias = true
    }
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    init {
        setWillNotDraw(false)
    }

    fun setRequiredAspectRatiosInternal(ratios: List<FinderAspectRatio>) {
        aspectRatios = ratios.toList()
        if (measuredWidth > 0 && measuredHeight > 0) {
            setInitialFinderViewSize()
        }
    }

    /** The camera's preview size (already turned to the display) and how it fills the view. */
    fun setCameraParameters(previewWidth: Int, previewHeight: Int, previewMode: FinderScaleType) {
        initialPreviewWidth = previewWidth
        initialPreviewHeight = previewHeight
        initialPreviewMode = previewMode
        post { setInitialFinderViewSize() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            post { setInitialFinderViewSize() }
        }
    }

    /** Sizes the finder: the fixed size if set, else the first aspect ratio, inside the visible preview. */
    protected open fun setInitialFinderViewSize() {
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return
        }
        var previewWidth = measuredWidth
        var previewHeight = measuredHeight
        // FIT_IN letterboxes the preview inside the view; FILL_IN fills it.
        if (initialPreviewMode == FinderScaleType.FIT_IN && initialPreviewWidth > 0 && initialPreviewHeight > 0) {
            val previewRatio = initialPreviewWidth.toDouble() / initialPreviewHeight
            if (measuredWidth.toDouble() / measuredHeight < previewRatio) {
                previewHeight = (measuredWidth / previewRatio).toInt()
            } else {
                previewWidth = (measuredHeight * previewRatio).toInt()
            }
        }
        val availableWidth = (previewWidth - 2 * minFinderPadding).coerceAtLeast(1)
        val availableHeight = (previewHeight - 2 * minFinderPadding).coerceAtLeast(1)

        val finderWidth: Int
        val finderHeight: Int
        val ratio = aspectRatios.firstOrNull()?.let { it.width / it.height }
        if (fixedFinderWidthInPx > 0 && fixedFinderHeightInPx > 0) {
            finderWidth = fixedFinderWidthInPx.coerceAtMost(availableWidth)
            finderHeight = fixedFinderHeightInPx.coerceAtMost(availableHeight)
        } else if (ratio == null || ratio <= 0.0) {
            finderWidth = availableWidth
            finderHeight = availableHeight
        } else if (ratio < availableWidth.toDouble() / availableHeight) {
            finderHeight = availableHeight
            finderWidth = (availableHeight * ratio).toInt()
        } else {
            finderWidth = availableWidth
            finderHeight = (availableWidth / ratio).toInt()
        }

        val horizontalPadding = (measuredWidth - finderWidth) / 2
        val verticalPadding = (measuredHeight - finderHeight) / 2
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        adjustDescriptionPosition(verticalPadding)
        invalidate()
    }

    /** Puts the child views just above a finder whose top is [finderTopPadding] px down. */
    fun adjustDescriptionPosition(finderTopPadding: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.y = (finderTopPadding - child.height - minFinderPadding / 2).coerceAtLeast(0).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        if (right <= left || bottom <= top) {
            return
        }
        dimPath.reset()
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        dimPath.addRect(left, top, right, bottom, Path.Direction.CW)
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawRect(left, top, right, bottom, strokePaint)
    }

    companion object {
        private const val MIN_PADDING_DP = 16
        private const val STROKE_DP = 2
        private const val DIM_COLOR = 0x66000000
    }
}
