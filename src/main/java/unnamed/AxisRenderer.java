/*
 * Computes the values along a chart axis and keeps the paints a concrete renderer draws it with.
 * computeRange may swap the caller's bounds for ones read back through the transformer, then calls
 * computeAxisValues. computeAxisValues writes its results into the shared m50 axis: the values in
 * l, their count in n, an integer derived from the interval in o, and half-step copies in m when
 * axis.L() is true. Subclasses supply the four draw methods.
 */
package unnamed;

import com.github.mikephil.charting.utils.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AxisRenderer extends lz9 {
    public Paint axisPaint;
    public m50 axis;
    public Paint gridPaint;
    public Paint labelPaint;
    public Paint paint;
    public m6c transformer;

    /**
     * The Paint fields are created only when the inherited a_4 is non-null; otherwise they, and
     * the getters below, stay null.
     */
    public AxisRenderer(vzc viewPortHandler, m6c transformer, m50 axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = axis;
        if (this.a_4 != null) {
            this.paint = new Paint(1);
            Paint paint2 = new Paint();
            this.gridPaint = paint2;
            paint2.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            // setAlpha runs after setColor because setColor also replaces the alpha; in the other
            // order the grid would keep the color's own alpha.
            this.gridPaint.setAlpha(90);
            Paint paint3 = new Paint();
            this.axisPaint = paint3;
            paint3.setColor(-16777216);
            this.axisPaint.setStrokeWidth(1.0f);
            this.axisPaint.setStyle(Paint.Style.STROKE);
            Paint paint4 = new Paint(1);
            this.labelPaint = paint4;
            paint4.setStyle(Paint.Style.STROKE);
        }
    }

    public void computeRange(float f, float f2, boolean z) {
        // Bounds are replaced only when a_4 exists, k() exceeds 10 and F() is false. z true takes
        // f from the point built with j(), and z false takes it from the point built with f().
        if (this.a_4 != null && this.a_4.k() > 10.0f && !this.a_4.F()) {
            p77 topPoint = this.transformer.j(this.a_4.h(), this.a_4.j());
            p77 bottomPoint = this.transformer.j(this.a_4.h(), this.a_4.f());
            if (!z) {
                f = (float) bottomPoint.S;
                f2 = (float) topPoint.S;
            } else {
                f = (float) topPoint.S;
                f2 = (float) bottomPoint.S;
            }
            p77.c(topPoint);
            p77.c(bottomPoint);
        }
        computeAxisValues(f, f2);
    }

    public void computeAxisValues(float f, float f2) {
        int labelCount = this.axis.C();
        double range = Math.abs(f2 - f);
        // Zero labels, or a zero or infinite range, empty l and m and set n to 0.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            m50 emptyAxis = this.axis;
            emptyAxis.l = new float[0];
            emptyAxis.m = new float[0];
            emptyAxis.n = 0;
            return;
        }
        double interval = Utils.L(range / labelCount);
        if (this.axis.S() && interval < this.axis.y()) {
            interval = this.axis.y();
        }
        double intervalMagnitude = Utils.L(Math.pow(10.0d, (int) Math.log10(interval)));
        // With intervalMagnitude 10, an interval of 70 gives 7, which is above 5, and becomes
        // floor(10 * 10) = 100.
        if (((int) (interval / intervalMagnitude)) > 5) {
            interval = Math.floor(intervalMagnitude * 10.0d);
        }
        int n = this.axis.L() ? 1 : 0;
        // R() forces exactly labelCount evenly spaced values starting at f: f = 0, f2 = 100 and
        // five labels give interval 25 and values 0, 25, 50, 75, 100.
        if (this.axis.R()) {
            interval = (float) range / (labelCount - 1);
            m50 forcedAxis = this.axis;
            forcedAxis.n = labelCount;
            // Arrays are reallocated only when too short, so l can be longer than n; readers must
            // stop at n.
            if (forcedAxis.l.length < labelCount) {
                forcedAxis.l = new float[labelCount];
            }
            for (int i3 = 0; i3 < labelCount; i3++) {
                this.axis.l[i3] = f;
                f = (float) (f + interval);
            }
        } else {
            // f = 3, interval 20 and a last of 80 give first 20, n 4 and values 20, 40, 60, 80.
            // With L() true, first drops to 0 and n starts at 1, so n is 6 and the values run from
            // 0 to 100.
            double first = interval == 0.0d ? 0.0d : Math.ceil(f / interval) * interval;
            if (this.axis.L()) {
                first -= interval;
            }
            double last = interval == 0.0d ? 0.0d : Utils.J(Math.floor(f2 / interval) * interval);
            if (interval != 0.0d) {
                for (double d2 = first; d2 <= last; d2 += interval) {
                    n++;
                }
            }
            m50 steppedAxis = this.axis;
            steppedAxis.n = n;
            if (steppedAxis.l.length < n) {
                steppedAxis.l = new float[n];
            }
            for (int i4 = 0; i4 < n; i4++) {
                // Turns -0.0 into 0.0
                if (first == 0.0d) {
                    first = 0.0d;
                }
                this.axis.l[i4] = (float) first;
                first += interval;
            }
            labelCount = n;
        }
        // An interval of 0.05 gives ceil(1.30) = 2; any interval of 1 or more gives 0.
        if (interval < 1.0d) {
            this.axis.o = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.o = 0;
        }
        // labelCount equals n on the stepped path; in the L() example above, m holds 10, 30, ...,
        // 110.
        if (this.axis.L()) {
            m50 centeredAxis = this.axis;
            if (centeredAxis.m.length < labelCount) {
                centeredAxis.m = new float[labelCount];
            }
            float f4 = ((float) interval) / 2.0f;
            for (int i5 = 0; i5 < labelCount; i5++) {
                this.axis.m[i5] = this.axis.l[i5] + f4;
            }
        }
    }

    public Paint getPaint() {
        return this.paint;
    }

    public Paint getAxisPaint() {
        return this.axisPaint;
    }

    public Paint getGridPaint() {
        return this.gridPaint;
    }

    public m6c getTransformer() {
        return this.transformer;
    }

    public abstract void drawAxisLine(Canvas canvas);

    public abstract void drawAxisTitle(Canvas canvas);

    public abstract void drawGridLines(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);
}
