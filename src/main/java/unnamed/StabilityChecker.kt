package unnamed

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Holds an auto-snap back until the document was seen steadily: [check] passes once it was asked
 * for [requiredFrames] frames in a row since the last [reset]. Zooming in shakes more, so the
 * zoom factor raises the frames needed.
 */
class StabilityChecker {

    private var frames = 0
    private var requiredFrames = BASE_FRAMES

    @Synchronized
    fun check(): Boolean {
        frames++
        return frames >= requiredFrames
    }

    @Synchronized
    fun reset() {
        frames = 0
    }

    /** The camera's zoom factor (1 = none). */
    @Synchronized
    fun setZoom(zoom: Float) {
        requiredFrames = max(BASE_FRAMES, (BASE_FRAMES * zoom).roundToInt())
    }

    companion object {
        const val BASE_FRAMES = 3
    }
}
