// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Finds the value nearest to a touched point, within the chart's highlight distance. */
public class ChartHighlighter {
    protected final BarLineChartBase mChart;

    public ChartHighlighter(BarLineChartBase chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        LineData data = mChart.getData();
        if (data == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = mChart.getMaxHighlightDistance();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float[] px = new float[] {e.getX(), e.getY()};
                // Every entry of every set is measured through the left-axis transformer. The
                // library first narrows the search to the values nearest the touched x and maps
                // each set by its own axis.
                mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(px);
                float d = (float) Math.hypot(px[0] - x, px[1] - y);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(px[0], px[1]);
                }
            }
        }
        return best;
    }
}
