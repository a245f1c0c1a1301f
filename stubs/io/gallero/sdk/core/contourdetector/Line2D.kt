// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.core.contourdetector

import android.graphics.PointF

/** A line segment found by the contour detector, in relative coordinates. */
class Line2D(
    @JvmField val start: PointF,
    @JvmField val end: PointF
)
