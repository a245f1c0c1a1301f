package unnamed

import io.gallero.sdk.core.contourdetector.DetectionResult

/**
 * Lets a detection frame through to auto-snapping only when the document was found well
 * (DetectionResult.OK). Disabled, it lets every frame through.
 */
class StatusGate {
    @Volatile var enabled = true

    fun check(result: DetectionResult): Boolean = !enabled || result == DetectionResult.OK
}
