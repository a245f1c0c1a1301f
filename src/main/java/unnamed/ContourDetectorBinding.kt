/*
 * Connects a contour-detector frame handler on a camera view to the polygon auto-snap logic
 * inherited from PolygonDetectionHandler. A listener registered in the init block forwards each
 * detection result to onDetection. onDetection passes the frame's result and polygon to process
 * only when auto-snapping is enabled and the score clears the threshold. The Factory methods add
 * the frame handler to the camera view themselves and set autoRemove, so initialize takes the
 * handler off the view again. The public constructor leaves that registration to the caller.
 */
package unnamed

import android.view.View
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.ui.camera.IGalleroCameraView

class ContourDetectorBinding private constructor(
    cameraView: IGalleroCameraView,
    private val frameHandler: ContourDetectorFrameHandler,
    private val autoRemove: Boolean = false
) : PolygonDetectionHandler(cameraView) {

    /**
     * Public entry point with autoRemove false, so this binding never adds the frame handler to or
     * removes it from the camera view.
     */
    constructor(
        cameraView: IGalleroCameraView,
        contourDetectorFrameHandler: ContourDetectorFrameHandler
    ) : this(cameraView, contourDetectorFrameHandler, false)

    /**
     * Held in a field so initialize can remove the same listener instance that the init block
     * registered.
     */
    private val resultListener = object : ContourDetectorFrameHandler.DetectionListener {
        override fun handle(result: Result<ContourDetectorFrameHandler.DetectedFrame, LicenseError>): Boolean {
            return onDetection(result)
        }
    }

    init {
        frameHandler.addHandler(resultListener)
    }

    /**
     * The least detection score (0..1 of the detector's 0..100 score) a frame needs to be
     * considered for an auto-snap.
     */
    var scoreThreshold: Float = 0f

    /** Switches auto-snapping on or off; off, detected frames never take a picture. */
    fun setAutoCapture(enabled: Boolean) {
        this.enabled = enabled
    }

    // Unregisters the listener and, when attached through the factory, the frame handler as well.
    override fun initialize() {
        frameHandler.removeHandler(resultListener)
        if (autoRemove) {
            cameraView.removeFrameHandler(frameHandler)
        }
    }

    /**
     * Only Success results are considered, and detectionScore is compared on a 0..100 scale. With
     * scoreThreshold 0.8 a frame needs at least 80, so a frame scoring 75 is ignored. Both
     * branches return false whether or not process ran.
     */
    fun onDetection(result: Result<ContourDetectorFrameHandler.DetectedFrame, LicenseError>): Boolean {
        return when (result) {
            is Result.Success -> {
                val frame = result.value
                if (isEnabled() && frame.detectionScore >= scoreThreshold * 100) {
                    process(Param(
                        frame.result,
                        frame.polygon,
                    ))
                }
                false
            }

            else -> {
                false
            }
        }
    }

    companion object Factory {
        @JvmStatic
        fun attach(
            cameraView: IGalleroCameraView,
            frameHandler: ContourDetectorFrameHandler,
        ): ContourDetectorBinding {
            cameraView.addFrameHandler(frameHandler)

            return ContourDetectorBinding(
                cameraView, frameHandler, true
            )
        }

        @JvmStatic
        fun attachDetector(
            cameraView: IGalleroCameraView,
            contourDetector: ContourDetector,
        ): ContourDetectorBinding {
            // Reuses a ContourDetectorFrameHandler already attached to the view and builds one
            // from the view's context only when none exists. The cast requires cameraView to be an
            // Android View.
            var frameHandler: ContourDetectorFrameHandler? =
                cameraView.getAttachedFrameHandler(ContourDetectorFrameHandler::class.java)
            if (frameHandler == null) {
                frameHandler = ContourDetectorFrameHandler((cameraView as View).context, contourDetector)
            }
            cameraView.addFrameHandler(frameHandler)

            return ContourDetectorBinding(
                cameraView, frameHandler, true
            )
        }
    }
}
