// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws each line data set: its line (straight or cubic), the filled area, the circles. */
public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        // Every set is drawn with the left-axis transformer here, whereas the library uses each
        // set's own axis dependency.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && !set.getEntries().isEmpty()) {
                drawDataSet(canvas, set, trans);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, Transformer trans) {
        List<Entry> entries = set.getEntries();
        int count = Math.max(1, (int) Math.ceil(entries.size() * mAnimator.getPhaseX()));
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 1; i < count; i++) {
            float px = pts[2 * i - 2];
            float py = pts[2 * i - 1];
            float cx = pts[2 * i];
            float cy = pts[2 * i + 1];
            if (cubic) {
                // Both control points come only from the two adjacent pixels. The library's cubic
                // mode also uses the neighbouring points, and its horizontal mode puts both
                // controls at the midpoint x.
                float dx = (cx - px) * set.getCubicIntensity() * 2f;
                line.cubicTo(px + dx, py, cx - dx, cy, cx, cy);
            } else {
                line.lineTo(cx, cy);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            float fillValue = set.getFillFormatter() == null ? 0f
                    : set.getFillFormatter().getFillLinePosition(set, mChart);
            float[] base = new float[] {0f, fillValue};
            trans.pointValuesToPixel(base);
            Path fill = new Path(line);
            fill.lineTo(pts[2 * count - 2], base[1]);
            fill.lineTo(pts[0], base[1]);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth());
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], set.getCircleRadius(), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white and half the circle's radius, unlike the library,
                    // which takes the hole colour and radius from the data set.
                    paint.setColor(0xffffffff);
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], set.getCircleRadius() / 2f, paint);
                }
            }
        }
    }

    public void drawHighlighted(Canvas canvas, Highlight highlight) {
        LineData data = mChart.getLineData();
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(set.getHighLightColor());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(highlight.getDrawX(), mViewPortHandler.contentTop(), highlight.getDrawX(), mViewPortHandler.contentBottom(), paint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), highlight.getDrawY(), mViewPortHandler.contentRight(), highlight.getDrawY(), paint);
        }
    }
}
