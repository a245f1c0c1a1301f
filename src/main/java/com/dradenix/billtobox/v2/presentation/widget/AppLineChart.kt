/*
 * Builds the LineChart in its own init, which does not call super.init(). setupChart creates the
 * animator, description, legend, x axis and paints. setupAxes creates both y axes through
 * createAxisRenderer, then their transformers, the axis renderers, the highlighter and the touch
 * listener. init finishes with the line renderer. The y axes are LongestLabelAxisRenderer
 * instances, whose getLongestLabel scans every formatted label.
 */
package com.dradenix.billtobox.v2.presentation.widget


import com.github.mikephil.charting.utils.Utils
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer

// Line chart whose left and right axes report their longest formatted label.
class AppLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LineChart(context, attrs) {
    /**
     * setupChart must run first: setupAxes reads mXAxis, and mRenderer reads mAnimator, both assigned there.
     */
    override fun init() {
        setupChart()
        setupAxes()
        mRenderer = LineChartRenderer(this, mAnimator, mViewPortHandler)
    }

    /**
     * Returns a LongestLabelAxisRenderer for the given side. setupAxes stores the result in
     * mAxisLeft and mAxisRight, which the YAxisRenderers then take.
     */
    fun createAxisRenderer(position: YAxis.AxisDependency): YAxis {
        return LongestLabelAxisRenderer(position)
    }

    fun setupChart() {
        // Chart is a ViewGroup, which skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        // Each animation step posts an invalidate, so the chart redraws while it animates,
        // whatever thread drives the animator.
        mAnimator = ChartAnimator { postInvalidate() }

        // Utils.init must come before the dp conversions below, which use the display metrics it
        // stores.
        Utils.init(context)
        // Maximum highlight distance of 500 dp, converted to pixels for this screen.
        mMaxHighlightDistance = Utils.convertDpToPixel(500f)
        mDescription = Description()
        mLegend = Legend()
        mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
        mXAxis = XAxis()
        mDescPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mInfoPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mInfoPaint.color = Color.rgb(247, 189, 51) // orange
        mInfoPaint.textAlign = Paint.Align.CENTER
        mInfoPaint.textSize = Utils.convertDpToPixel(12f)

        if (mLogEnabled) Log.i("", "Chart.init()")
    }

    fun setupAxes() {
        // Both axes must exist before the YAxisRenderer lines below, which take them as arguments.
        mAxisLeft = createAxisRenderer(YAxis.AxisDependency.LEFT)
        mAxisRight = createAxisRenderer(YAxis.AxisDependency.RIGHT)
        mLeftAxisTransformer = Transformer(mViewPortHandler)
        mRightAxisTransformer = Transformer(mViewPortHandler)
        // Each side pairs its renderer with its own Transformer; mXAxisRenderer uses only the left one.
        mAxisRendererLeft = YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
        mAxisRendererRight = YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer)
        mXAxisRenderer = XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        setHighlighter(ChartHighlighter(this))
        // The touch listener acts on the viewport's touch matrix; 3f is its drag trigger distance.
        mChartTouchListener = BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f)

        // Paints for the grid background fill and for the chart border, which is 1 dp wide.
        mGridBackgroundPaint = Paint()
        mGridBackgroundPaint.style = Paint.Style.FILL
        mGridBackgroundPaint.color = Color.rgb(240, 240, 240) // light gray
        mBorderPaint = Paint()
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = Color.BLACK
        mBorderPaint.strokeWidth = Utils.convertDpToPixel(1f)
    }

    /**
     * Extends YAxis, so an instance of it serves as the axis object itself.
     */
    private class LongestLabelAxisRenderer(position: YAxis.AxisDependency) : YAxis(position) {
        override fun getLongestLabel(): String {
            var longest = ""
            // Keeps the first label that is strictly longer than every label before it: labels
            // "5", "10", "15" give "10", since "15" only ties. With mEntryCount 0 the result is
            // the empty string, and null labels are skipped.
            for (i in 0 until mEntryCount) {
                val label = getFormattedLabel(i)
                if (label != null && longest.length < label.length) {
                    longest = label
                }
            }
            return longest
        }
    }
}
