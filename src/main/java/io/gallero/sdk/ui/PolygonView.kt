/*
 * Draws a detected document outline over the view as a closed path whose corners spring toward
 * each new detection. Detection results reach `ContourResultListener`, which posts an
 * `UpdatePolygonTask` so that `updatePolygon` runs on the UI thread. `updatePolygon` picks the OK
 * or default paints, sets the mapper rotation and moves the spring targets. The springs write into
 * `points`, and a repeating `frameAnimator` rebuilds `path` from `points` on every tick and
 * invalidates, so `onDraw` only paints the last built path.
 */
package io.gallero.sdk.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import io.gallero.sdk.core.contourdetector.DetectionResult
import unnamed.ContourDetectorFrameHandler.DetectedFrame
import unnamed.ContourDetectorFrameHandler.DetectionListener
import androidx.dynamicanimation.animation.FloatPropertyCompat
import unnamed.LicenseError
import androidx.dynamicanimation.animation.SpringAnimation
import unnamed.PointMapper
import unnamed.R
import unnamed.Result
/**
 * A view that can display and animate a detected document polygon.
 */
open class PolygonView : View, BasePolygonView {
    /**
     * Holds the last polygon given to `updatePolygon`; an empty list hides the outline.
     */
    @JvmField
    protected var polygon: List<PointF> = emptyList()

    /**
     * Forwards each successful frame to this view through a posted task.
     */
    @JvmField
    var contourDetectorResultHandler: DetectionListener = ContourResultListener(this)

    /**
     * Assigned only in `updatePolygon`, before `animateToPolygon` can set `isShouldDrawPoly`;
     * `onDraw` reads these paints only when that flag is true, so they are never read unset.
     */
    private lateinit var currentStrokePaint: Paint
    private lateinit var currentFillPaint: Paint
    /**
     * Set true when a non-empty polygon arrives and false on an empty one; while false, the next
     * polygon is placed directly instead of sprung.
     */
    private var isShouldDrawPoly = false
    /**
     * Copied from `useFill` or `useFillOK` in `updatePolygon`, so fill colour changes affect
     * drawing only from the next detection.
     */
    private var drawFill = false
    /**
     * True when the fill colour is not transparent; when true, `updateShadows` clears the shadow
     * on the matching stroke paint.
     */
    private var useFill = false
    private var useFillOK = false
    private var isShouldDrawShadows = false
    private val strokePaint = Paint()
    private val fillPaint = Paint()

    private val strokePaintOK = Paint()
    private val fillPaintOK = Paint()
    private val path = Path()
    /**
     * Current drawn corners as four x,y pairs (eight floats), written by the springs through
     * `PolyPointWrapper`.
     */
    private var points = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    /**
     * Spring targets, filled by the mapper from each new polygon.
     */
    private var animationPoints = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    private var defaultPoints = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    /**
     * Receives the view bounds in `onSizeChanged` and the frame rotation in `updatePolygon`, then
     * maps polygons into the eight-float arrays.
     */
    private var polygonHelper = PointMapper()

    // one spring animator per polygon coordinate
    var animators = points.mapIndexed { index, _ ->
        SpringAnimation(
            this,
            PolyPointWrapper(index),
            animationPoints[index]
        ).apply {
            // A damping ratio below 1 makes each spring overshoot slightly before settling.
            spring.apply {
                stiffness = DEFAULT_STIFFNESS
                dampingRatio = DAMPING_RATIO
            }
        }
    }

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * When the outline was hidden, the mapped polygon is written into `points` first, so the
     * springs start at their targets. The outline then appears in place instead of sliding in from
     * its old or unit-square position.
     */
    private fun animateToPolygon(polygonToAnimate: List<PointF>) {
        if (!isShouldDrawPoly) {
            polygonHelper.mapToFloatPoints(polygonToAnimate, points)
        }

        isShouldDrawPoly = true
        polygonHelper.mapToFloatPoints(polygonToAnimate, animationPoints)

        // Spring `i` drives `points[i]`; `animateToFinalPosition` retargets a running spring or
        // starts an idle one.
        animators.forEachIndexed { index, animator ->
            animator.animateToFinalPosition(animationPoints[index])
        }

    }

    /**
     * Sets defaults in code first; XML attributes, if present, then override them.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val cornerRadius = resources.getDimension(R.dimen.polygon_stroke_radius)
        val cornerPathEffect = CornerPathEffect(cornerRadius)

        with(strokePaint) {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.polygon_stroke_width)
            isAntiAlias = true
            pathEffect = cornerPathEffect
            strokeCap = Paint.Cap.SQUARE
        }

        with(fillPaint) {
            color = Color.GREEN
            style = Paint.Style.FILL
        }

        with(strokePaintOK) {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.polygon_stroke_width)
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
            pathEffect = cornerPathEffect
        }

        with(fillPaintOK) {
            color = Color.GREEN
            style = Paint.Style.FILL
            pathEffect = cornerPathEffect
        }

        polygon = emptyList()

        if (attrs != null) {
            loadAttributes(context, attrs)
        }
    }

    /**
     * The OK colours default to the plain ones, so setting only `polygonFillColor` fills both
     * states. A transparent colour turns filling off for that state.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PolygonView
        )
        try {
            val polygonFillColor =
                typedArray.getColor(R.styleable.PolygonView_polygonFillColor, Color.TRANSPARENT)
            useFill = polygonFillColor != Color.TRANSPARENT
            fillPaint.color = polygonFillColor

            val polygonStrokeColor =
                typedArray.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE)
            strokePaint.color = polygonStrokeColor

            val polygonFillColorOK =
                typedArray.getColor(R.styleable.PolygonView_polygonFillColorOK, polygonFillColor)
            useFillOK = polygonFillColorOK != Color.TRANSPARENT
            fillPaintOK.color = polygonFillColorOK

            val polygonStrokeColorOK =
                typedArray.getColor(R.styleable.PolygonView_polygonStrokeColorOK, polygonStrokeColor)
            strokePaintOK.color = polygonStrokeColorOK

            val polygonRoundedCornersRadius =
                typedArray.getDimension(R.styleable.PolygonView_polygonRoundedCornersRadius, resources.getDimension(R.dimen.polygon_stroke_radius))
            val polygonCornerPathEffect = CornerPathEffect(polygonRoundedCornersRadius)
            strokePaintOK.pathEffect = polygonCornerPathEffect
            fillPaintOK.pathEffect = polygonCornerPathEffect
            strokePaint.pathEffect = polygonCornerPathEffect

            val width =
                typedArray.getDimension(R.styleable.PolygonView_polygonStrokeWidth, resources.getDimension(R.dimen.polygon_stroke_width))
            strokePaint.strokeWidth = width
            strokePaintOK.strokeWidth = width

            // Applied last because `updateShadows` depends on `useFill` and `useFillOK`, which are
            // set above.
            isShouldDrawShadows = typedArray.getBoolean(R.styleable.PolygonView_drawShadow, false)
            updateShadows(isShouldDrawShadows)
        } finally {
            // Recycled in `finally` so the `TypedArray` is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Expects an even-length array. With eight floats it moves to (p0,p1), draws lines to pairs 2,
     * 4 and 6, then closes back to the start.
     */
    private fun updatePath(points: FloatArray) {
        path.rewind()
        path.moveTo(points[0], points[1])
        for (i in 2 until points.size step 2) {
            path.lineTo(points[i], points[i + 1])
        }
        path.close()
    }

    /**
     * A black 35-pixel shadow is used only on API 26+ and only for states without fill. For
     * example, with `useFill` true the plain stroke shadow is cleared even when shadows are
     * requested.
     */
    private fun updateShadows(drawShadows: Boolean) {
        val useShadows = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        if (!useFill && drawShadows && useShadows) {
            strokePaint.setShadowLayer(35f, 0f, 0f, Color.BLACK)
        } else {
            strokePaint.clearShadowLayer()
        }
        if (!useFillOK && drawShadows && useShadows) {
            strokePaintOK.setShadowLayer(35f, 0f, 0f, Color.BLACK)
        } else {
            strokePaintOK.clearShadowLayer()
        }
    }

    /**
     * The frame ticker runs only while attached; `onDetachedFromWindow` cancels it so ticks stop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        frameAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameAnimator.cancel()
    }

    /**
     * Fill is drawn before the stroke so the outline sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isShouldDrawPoly) {
            if (drawFill) {
                canvas.drawPath(path, currentFillPaint)
            }
            canvas.drawPath(path, currentStrokePaint)
        }
    }

    /**
     * Keeps the mapper's bounds equal to the view size so mapped points land inside the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        polygonHelper.setBounds(0, 0, w, h)
    }

    /**
     * Replaces the corner effect on the same paints as `loadAttributes`.
     */
    fun setCornerRadius(cornerRadius: Float) {
        val cornerPathEffect = CornerPathEffect(cornerRadius)
        strokePaintOK.pathEffect = cornerPathEffect
        fillPaintOK.pathEffect = cornerPathEffect
        strokePaint.pathEffect = cornerPathEffect
        postInvalidate()
    }

    fun setDrawShadows(drawShadows: Boolean) {
        isShouldDrawShadows = drawShadows
        updateShadows(drawShadows)
        postInvalidate()
    }

    /**
     * Shadows are recomputed because a fill change can switch the stroke shadow on or off.
     */
    fun setFillColor(fillColor: Int) {
        useFill = fillColor != Color.TRANSPARENT
        fillPaint.color = fillColor
        updateShadows(isShouldDrawShadows)
        postInvalidate()
    }

    fun setFillColorOK(fillColorOK: Int) {
        useFillOK = fillColorOK != Color.TRANSPARENT
        fillPaintOK.color = fillColorOK
        updateShadows(isShouldDrawShadows)
        postInvalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        strokePaint.color = strokeColor
        postInvalidate()
    }

    fun setStrokeColorOK(strokeColorOK: Int) {
        strokePaintOK.color = strokeColorOK
        postInvalidate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        strokePaint.strokeWidth = strokeWidth
        strokePaintOK.strokeWidth = strokeWidth
        postInvalidate()
    }

    /**
     * Must run on the UI thread, which the posted task ensures. An empty polygon only hides the
     * outline; `points` keep their last values.
     */
    fun updatePolygon(detectionResult: DetectionResult, frameOrientation: Int, polygon: List<PointF>) {
        lastResult = detectionResult
        currentFillPaint = if (detectionResult == DetectionResult.OK) fillPaintOK else fillPaint
        currentStrokePaint = if (detectionResult == DetectionResult.OK) strokePaintOK else strokePaint
        drawFill = if (detectionResult == DetectionResult.OK) useFillOK else useFill
        // Rotation is set before `animateToPolygon` maps the polygon, so the mapping uses this
        // frame's orientation.
        polygonHelper.setRotation(frameOrientation)

        this.polygon = polygon

        if (polygon.isEmpty()) {
            isShouldDrawPoly = false
        } else {
            animateToPolygon(polygon)
        }
    }

    /**
     * Exposes one index of `points` as an animatable float property, one instance per coordinate.
     */
    class PolyPointWrapper(private val coordinate: Int) : FloatPropertyCompat<PolygonView>("coordinate$coordinate") {
        override fun getValue(view: PolygonView): Float {
            return view.points[coordinate]
        }

        override fun setValue(view: PolygonView, value: Float) {
            view.points[coordinate] = value
        }
    }

    /*
    Frame animation processing
     */
    private var lastResult = DetectionResult.ERROR_NOTHING_DETECTED
    /**
     * Used only as a per-frame tick: the value is ignored, and the one-second infinite restart
     * keeps update callbacks coming. Each tick rebuilds the path once for all eight springs.
     */
    private val frameAnimator = ValueAnimator.ofInt(1000).apply {
        duration = 1000L
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            // update UI only if view is visible
            if (visibility == View.VISIBLE) {
                // Skipped while not visible, so hidden views do no path work.
                updatePath(points)
                invalidate()
            }
        }
    }

    /**
     * Ignores failures and leaves the polygon as it was; every call returns `false`.
     */
    class ContourResultListener(private val view: PolygonView) : DetectionListener {
        override fun handle(result: Result<DetectedFrame, LicenseError>): Boolean {
            when (result) {
                is Result.Success -> view.post(UpdatePolygonTask(view, result.value))
                is Result.Failure -> {}
            }
            return false
        }

        /**
         * Carries one detected frame to the UI thread, where it unpacks result, rotation and
         * polygon into `updatePolygon`.
         */
        class UpdatePolygonTask(
            private val view: PolygonView,
            private val detectedFrame: DetectedFrame
        ) : Runnable {
            override fun run() {
                with(detectedFrame) { view.updatePolygon(result, rotation, polygon) }
            }
        }
    }

    companion object {
        /**
         * Stiffness applied to every coordinate spring; damping ratio 0.9 is applied alongside it.
         */
        private const val DEFAULT_STIFFNESS = 300f
        private const val DAMPING_RATIO = 0.9f
    }
}
