/*
 * Draws a two-series line chart from an AxisRange and shows its legend as a row of TextViews. The
 * init block inflates the layout, finds the chart and legend views and applies fixed styling once.
 * setData turns the range's min and max labels into one data set each, adds a legend entry per
 * set, installs axis formatters that call back into the range, and fixes the x bounds when they
 * are given before redrawing.
 */
package com.dradenix.billtobox.v2.presentation.feature.dashboard.chart


import com.github.mikephil.charting.utils.Utils
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.dradenix.billtobox.R
import unnamed.AxisRange
import unnamed.EmptyNode
import unnamed.NamedItems
import unnamed.ValueHolder
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.components.MarkerView

internal class SummaryChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Holds the summary's getValue() when it is a ValueHolder, otherwise null; setData compares
     * the incoming summary against it.
     */
    private var lastSummary: Any? = null
    private val chart: LineChart
    private val legendContainer: LinearLayout

    init {
        inflate(context, R.layout.view_summary_chart, this)
        orientation = VERTICAL
        chart = findViewById(R.id.viewChart)
        legendContainer = findViewById(R.id.legend)
        chart.description.isEnabled = false
        enableInteractions()
        configureGrid()
        configureXAxis()
        configureYAxis()
        configureLegend()
        chart.animateXY(1000, 1000)
    }

    fun clearData() {
        chart.setData(LineData())
    }

    private fun enableInteractions() {
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        // With pinch zoom off, the chart lets the x and y axes be scaled separately.
        chart.setPinchZoom(false)
    }

    private fun configureGrid() {
        chart.setDrawGridBackground(false)
        // A touch farther than this from every point highlights nothing.
        chart.setMaxHighlightDistance(300f)
    }

    private fun configureXAxis() {
        val xAxis = chart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextSize(12f)
    }

    private fun configureLegend() {
        val legend = chart.getLegend()
        legend.isEnabled = true
        // Color 0 is fully transparent, so the built-in legend shows no text and no form; the
        // visible legend is the TextView row in legendContainer.
        legend.setTextColor(0)
        legend.setTextSize(0f)
        legend.setFormSize(0f)
    }

    private fun configureYAxis() {
        // Only the left axis shows value labels.
        chart.getAxisRight().isEnabled = false
        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setLabelCount(10, false)
        leftAxis.setTextSize(12f)
        // Adds headroom above the highest value, as a percentage of the axis range.
        leftAxis.setSpaceTop(11f)
    }

    fun setData(summary: AxisRange) {
        // Skip updates for an unchanged summary
        if (summary == lastSummary) {
            return
        }
        // Stored before the empty check, so an empty summary still replaces the previous value.
        lastSummary = (summary as? ValueHolder)?.getValue()
        legendContainer.removeAllViews()
        // If either label is an EmptyNode, the chart gets no data and the legend stays empty,
        // since it was cleared above.
        if ((summary.getMinLabel() is EmptyNode) || (summary.getMaxLabel() is EmptyNode)) {
            chart.setData(null)
            return
        }
        // Index 0 is the min series and index 1 the max series; createLegendItem uses the index to
        // add spacing after the first entry.
        val names = arrayOf(summary.getMinLabel(), summary.getMaxLabel())
        val dataSets = names.mapIndexed { index, name ->
            val dataSet = name.toLineData()
            legendContainer.addView(createLegendItem(dataSet, index))
            dataSet
        }
        val ds = LineData(dataSets)
        ds.setDrawValues(false)
        // X labels are formatted with formatMinLabel and y labels with formatMaxLabel.
        chart.getXAxis().setValueFormatter(XAxisFormatter(summary))
        chart.getAxisLeft().setValueFormatter(YAxisFormatter(summary))
        // Both zero leaves the bounds automatic; for example, minimum 1 and maximum 12 fix the
        // axis to 1..12 with a label count of 11.
        if ((summary.minimum != 0f) || (summary.maximum != 0f)) {
            val xAxis = chart.xAxis
            xAxis.setAxisMinimum(summary.minimum)
            xAxis.setAxisMaximum(summary.maximum)
            xAxis.setLabelCount((xAxis.getAxisMaximum() - xAxis.getAxisMinimum()).toInt())
        }
        chart.setData(ds)
        chart.invalidate()
    }

    fun setMarker(marker: IMarker) {
        chart.setMarker(marker)
        if (marker is MarkerView) {
            // The marker gets the chart so it can position itself within the chart's bounds when
            // drawn.
            marker.setChartView(chart)
        }
    }

    private fun NamedItems.toLineData(): LineDataSet {
        // Each item's width becomes the x value and its height the y value, and the item is
        // attached as entry data so a marker can read it.
        val values = items.map { entry ->
            Entry(entry.getWidth(), entry.getHeight(), entry)
        }
        return LineDataSet(values, getName()).apply {
            val colors = this@toLineData.size
            setHighlightEnabled(true)
            setDrawCircles(true)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            resetColors()
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            setCubicIntensity(0.2f)
            setLineWidth(1.8f)
            setCircleRadius(4f)
            setCircleColor(colors)
            setHighLightColor(Color.GRAY)
            setColor(colors)
            setFillColor(colors)
            setFillAlpha(20)
            // A fill, when drawn, reaches down to y = 0.
            setFillFormatter { _, _ -> 0f }
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun createLegendItem(dataSet: LineDataSet, index: Int): View {
        val textView = TextView(context)
        textView.setText(dataSet.getLabel())
        textView.setTextSize(12f)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle, 0, 0, 0)
        // Below API 23 the circle drawable stays untinted, so the legend does not show the series
        // color there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setCompoundDrawableTintList(ColorStateList.valueOf(dataSet.getColor()))
        }
        textView.setCompoundDrawablePadding(Utils.convertDpToPixel(5f).toInt())
        textView.setGravity(Gravity.CENTER_VERTICAL)
        // The first entry keeps default layout params; later entries get an 8 dp left margin to
        // separate them.
        if (index > 0) {
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = Utils.convertDpToPixel(8f).toInt()
            textView.setLayoutParams(layoutParams)
        }
        return textView
    }

    /**
     * Sends each x value to the range's own label formatting.
     */
    private class XAxisFormatter(private val summary: AxisRange) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return summary.formatMinLabel(value)
        }
    }

    private class YAxisFormatter(private val summary: AxisRange) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return summary.formatMaxLabel(value)
        }
    }
}
