/*
 * Interface over nh4 values: one method takes a RectF and a factor, one builds an nh4 from seven
 * floats, and one tests validity. Requires API 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import android.graphics.RectF;

@RequiresApi(value=21)
public interface ShapeGeometry {
    public void fitToRect(RectF rect, float factor, nh4 shape);

    public nh4 createShape(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    public boolean isValid(nh4 shape);
}
