// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The chart's own legend: a coloured form and the label of each data set. */
public class Legend extends ComponentBase {
    private float mFormSize = 8f;

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getFormSizePx() {
        return Utils.convertDpToPixel(mFormSize);
    }
}
