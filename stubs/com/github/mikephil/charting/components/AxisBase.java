// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, its labels (count, formatter) and which of its lines are drawn. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    public float[] mEntries = new float[] {};
    public int mEntryCount;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /**
     * Returns null when none was set, whereas the library creates and returns a default formatter.
     */
    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the range from the data's, unless a minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Puts the label values of the range into mEntries, as the library does: forced, mLabelCount
     * evenly spaced values; otherwise the multiples in the range of a round interval near
     * range / mLabelCount (1, 2, 5 times a power of ten), so a month axis of 7 to 12 gets 7, 8, .., 12.
     */
    public void computeEntries() {
        // The library computes these values in its axis renderer, which also applies granularity
        // and centred labels; this stub ignores both.
        int count = Math.max(2, mLabelCount);
        double range = Math.abs(mAxisMaximum - mAxisMinimum);
        if (mForceLabels || range <= 0 || Double.isInfinite(range)) {
            mEntryCount = count;
            mEntries = new float[count];
            float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
            for (int i = 0; i < count; i++) {
                mEntries[i] = mAxisMinimum + step * i;
            }
            return;
        }
        double interval = roundToNextSignificant(range / count);
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5 && Math.floor(10 * magnitude) != 0.0) {
            interval = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        double last = Math.nextUp(Math.floor(mAxisMaximum / interval) * interval);
        int n = 0;
        for (double f = first; f <= last; f += interval) n++;
        mEntryCount = n;
        mEntries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            mEntries[i] = f == 0.0 ? 0f : (float) f;
        }
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        float magnitude = (float) Math.pow(10, 1 - (int) d);
        return Math.round(number * magnitude) / magnitude;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        float value = mEntries[index];
        // With no formatter set, whole values print without decimals and others through
        // String.valueOf, instead of through the library's default formatter.
        return mAxisValueFormatter == null ? defaultFormat(value) : mAxisValueFormatter.getAxisLabel(value, this);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    private static String defaultFormat(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
