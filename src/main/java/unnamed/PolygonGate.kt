package unnamed

import android.graphics.PointF
import kotlin.math.abs

/**
 * Lets a detection frame through to auto-snapping only when the page polygon holds still: it has
 * four corners and none moved more than [tolerance] (relative to the image size) since the previous
 * frame. The first frame after [reset] only records the polygon.
 */
class PolygonGate(var tolerance: Float = 0.02f) {

    private var previous: List<PointF>? = null

    @Synchronized
    fun check(vertices: List<PointF>): Boolean {
        if (vertices.size != 4) {
            previous = null
            return false
        }
        val last = previous
        previous = vertices.map { PointF(it.x, it.y) }
        if (last == null || last.size != vertices.size) return false
        return vertices.indices.all { i ->
            abs(vertices[i].x - last[i].x) <= tolerance && abs(vertices[i].y - last[i].y) <= tolerance
        }
    }

    @Synchronized
    fun reset() {
        previous = null
    }
}
