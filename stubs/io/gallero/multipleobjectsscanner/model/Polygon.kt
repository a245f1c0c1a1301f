// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.multipleobjectsscanner.model

import android.graphics.PointF

/** The corners of one found object, in relative coordinates. */
data class Polygon(@JvmField val points: List<PointF>)
