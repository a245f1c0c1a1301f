/*
 * Base entry for a chart, holding a float y value plus an optional icon and an arbitrary data
 * object. The overloaded constructors all go through ChartEntry(float), which clears icon and data
 * before each overload fills in what it was given. The setters replace fields one at a time
 * afterwards.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {

    private float yValue;
    private Object mData;
    private Drawable mIcon;

    public ChartEntry() {
        yValue = 0.0F;
        mData = null;
        mIcon = null;
    }

    public Object getData() {
        return mData;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public float getY() {
        return yValue;
    }

    public ChartEntry(float y) {
        mData = null;
        mIcon = null;
        yValue = y;
    }

    public ChartEntry(float y, Object data) {
        this(y);
        mData = data;
    }

    public ChartEntry(float y, Drawable icon) {
        this(y);
        mIcon = icon;
    }

    public ChartEntry(float y, Drawable icon, Object data) {
        this(y);
        mIcon = icon;
        mData = data;
    }

    public void setData(Object data) {
        mData = data;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public void setY(float y) {
        yValue = y;
    }
}
