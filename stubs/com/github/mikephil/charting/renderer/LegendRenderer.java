// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the legend along the bottom: a square of each data set's colour and its label. */
public class LegendRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Legend mLegend;
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
    }

    public void renderLegend(Canvas canvas, LineData data) {
        if (!mLegend.isEnabled() || data == null) {
            return;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float form = mLegend.getFormSizePx();
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float y = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        for (ILineDataSet set : data.getDataSets()) {
            if (form > 0f) {
                mLegendFormPaint.setColor(set.getColor());
                canvas.drawRect(x, y - form, x + form, y, mLegendFormPaint);
                // The 4 and 12 pixel gaps are fixed here. The library takes the form-to-text and
                // entry spacing from the legend's settings, and it also wraps and aligns the
                // entries.
                x += form + 4f;
            }
            String label = set.getLabel() == null ? "" : set.getLabel();
            if (mLegendLabelPaint.getTextSize() > 0f) {
                canvas.drawText(label, x, y, mLegendLabelPaint);
                x += mLegendLabelPaint.measureText(label) + 12f;
            }
        }
    }
}
