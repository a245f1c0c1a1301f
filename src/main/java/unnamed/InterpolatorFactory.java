/*
 * Creates an EasingCurve from four floats given as two x, y pairs.
 */
package unnamed;

public interface InterpolatorFactory
{
    EasingCurve create(float x1,	float y1,	float x2,	float y2);
}
