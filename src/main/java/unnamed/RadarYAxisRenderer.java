/*
 * Renders the value axis of a radar chart. computeAxis fills the axis entries, decimals and bounds
 * from a value range. drawLabels places each entry's label along the rotation angle at a radius
 * proportional to its value, relying on entries, entryCount and axisMinimum from computeAxis.
 * drawWeb outlines each enabled limit line as a closed polygon around the center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

/**
 * Axis renderer for the YAxis of the RadarChart.
 */
public class RadarYAxisRenderer extends ChartYAxisRenderer {

    public RadarChart chart;
    /**
     * A single shared path is reset before each limit line, so one Path serves every draw.
     */
    public Path webPath = new Path();
    public RadarYAxisRenderer(ChartViewPort viewPortHandler, ChartYAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        this.chart = chart;
    }


    @Override
    public void computeAxis(float min, float max) {

        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(max - min);

        // No labels, a zero or negative range, or an infinite range clears the entries and
        // returns, leaving the axis bounds unchanged.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[] {};
            axis.centeredEntries = new float[] {};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }

        // Normalize interval
        double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // The int cast truncates the logarithm toward zero, so intervals below 1 use the exponent
        // 0.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (axis.isForceLabelsEnabled()) {

            // Forced mode spreads labelCount entries evenly from min to max, so min 0, max 100 and
            // 5 labels give 0, 25, 50, 75, 100. It skips interval-based placement, but the
            // interval still sets the decimals.
            float step = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;

            if (axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }

            n = labelCount;

            // no forced count
        } else {

            // first is the smallest multiple of the interval at or above min, shifted down one
            // interval when centering. last is the largest multiple at or below max, passed
            // through ChartUtils.nextUp before the loop's <= test.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;
            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // The extra increment adds one entry beyond last: with min 0, max 100 and interval 20,
            // the loop counts 0 through 100 as six and n becomes seven, so the entries run from 0
            // to 120.
            n++;

            axis.entryCount = n;

            // The array only grows, and entryCount marks how many slots are valid.
            if (axis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0)   // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                axis.entries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval's scale: 0.25 gives ceil(0.60) = 1, and 0.05 gives
            // ceil(1.30) = 2.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = new float[n];
            }

            // Centered labels sit half a step past each entry, using the gap between the first two
            // entries.
            float offset = (axis.entries[1] - axis.entries[0]) / 2;

            for (int i = 0; i < n; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // Axis bounds come from the generated entries, not from min and max; in the example above
        // they become 0 and 120.
        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    @Override
    public void drawLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        labelPaint.setTypeface(yAxis.getTypeface());
        labelPaint.setTextSize(yAxis.getTextSize());
        labelPaint.setColor(yAxis.getTextColor());

        ChartPoint center = chart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0,0);
        float factor = chart.getFactor();

        // Bottom and top entries are drawn only when their flags allow it, by narrowing the loop
        // range.
        int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.entryCount : (yAxis.entryCount - 1);


        for (int j = from; j < to; j++) {

            // The radius grows linearly from the axis minimum, scaled by the chart factor. Labels
            // sit 10 pixels to the right of that point.
            float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;

            ChartUtils.getPosition(center,
                    r,
                    chart.getRotationAngle(),
                    pOut);

            c.drawText(yAxis.getFormattedLabel(j),
                    pOut.x + 10,
                    pOut.y,
                    labelPaint);
        }

        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }

    @Override
    public void drawWeb(Canvas c) {

        List<ChartLimitLine> limitLines = yAxis.getLimitLines();
        if (limitLines == null)
            return;

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to pixels
        float factor = chart.getFactor();

        ChartPoint center = chart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0, 0);

        for (int i = 0; i < limitLines.size(); i++) {
            ChartLimitLine limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
                continue;

            webPaint.setColor(limitLine.getLineColor());
            webPaint.setPathEffect(limitLine.getDashPathEffect());
            webPaint.setStrokeWidth(limitLine.getLineWidth());

            // Each limit's radius is measured from the chart's Y minimum. Vertex j sits at
            // sliceangle * j plus the rotation, one for each entry of the set with the most
            // entries, and close joins the last vertex to the first.
            float r = (limitLine.getLimit() - chart.getYChartMin()) * factor;

            Path p = webPath;
            p.reset();
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                ChartUtils.getPosition(center,
                        r,
                        sliceangle * j + chart.getRotationAngle(),
                        pOut);

                if (j == 0)
                    p.moveTo(pOut.x, pOut.y);
                else
                    p.lineTo(pOut.x, pOut.y);
            }
            p.close();

            c.drawPath(p, webPaint);
        }

        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }
}
