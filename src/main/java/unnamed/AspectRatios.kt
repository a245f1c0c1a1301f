package unnamed

import android.graphics.PointF
import java.util.Collections
import kotlin.math.hypot

/**
 * Geometry on the scanner's page polygons: four corners in image-relative coordinates (0..1, y
 * down), in the order top-left, top-right, bottom-right, bottom-left.
 */
object AspectRatios {

    /** The polygon of the whole image: its four corners. */
    @JvmStatic
    fun all(): List<PointF> = listOf(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f), PointF(0f, 1f))

    /**
     * The polygon as it lies in the image turned clockwise by [degrees] (a multiple of 90): each
     * point moves with the image, and the list is turned with it so it starts at the new top-left
     * corner again.
     */
    @JvmStatic
    fun rotatePolygon(polygon: List<PointF>, degrees: Int): List<PointF> {
        val quarterTurns = Math.floorMod(degrees / 90, 4)
        if (polygon.isEmpty() || quarterTurns == 0) return polygon.map { PointF(it.x, it.y) }
        val rotated = polygon.map { point ->
            var x = point.x
            var y = point.y
            repeat(quarterTurns) {
                val turnedX = 1f - y
                y = x
                x = turnedX
            }
            PointF(x, y)
        }.toMutableList()
        Collections.rotate(rotated, quarterTurns)
        return rotated
    }

    /**
     * Width over height of the page the polygon outlines, in pixels of an image of [imageWidth] x
     * [imageHeight] shown turned by [rotation] degrees: the mean of the top and bottom edges over
     * the mean of the left and right edges. 0 for fewer than four points.
     */
    @JvmStatic
    fun polygonAspectRatio(polygon: List<PointF>, imageWidth: Int, imageHeight: Int, rotation: Int): Double {
        if (polygon.size < 4) return 0.0
        val upright = rotatePolygon(polygon, rotation)
        val sideways = Math.floorMod(rotation / 90, 2) == 1
        val width = (if (sideways) imageHeight else imageWidth).toDouble()
        val height = (if (sideways) imageWidth else imageHeight).toDouble()
        fun length(a: PointF, b: PointF) = hypot((b.x - a.x) * width, (b.y - a.y) * height)
        val horizontal = (length(upright[0], upright[1]) + length(upright[3], upright[2])) / 2
        val vertical = (length(upright[0], upright[3]) + length(upright[1], upright[2])) / 2
        return if (vertical == 0.0) 0.0 else horizontal / vertical
    }
}
