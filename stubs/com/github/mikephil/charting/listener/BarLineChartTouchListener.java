// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/** A tap (or a drag, when enabled) highlights the nearest value. */
public class BarLineChartTouchListener implements View.OnTouchListener {
    protected final BarLineChartBase mChart;
    protected final Matrix mMatrix;
    protected final float mDragTriggerDist;

    public BarLineChartTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance) {
        mChart = chart;
        mMatrix = touchMatrix;
        mDragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChart.isTouchEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        // This stub never pans or zooms, and it ignores the matrix and the drag trigger distance.
        // The library pans on a drag and zooms on a pinch or double tap.
        if (action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_MOVE && mChart.isDragEnabled())) {
            Highlight h = mChart.getHighlighter() == null ? null
                    : mChart.getHighlighter().getHighlight(event.getX(), event.getY());
            mChart.highlightValue(h);
            if (action == MotionEvent.ACTION_UP) {
                v.performClick();
            }
        }
        return true;
    }
}
