// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

import android.graphics.Rect
import android.graphics.RectF

/** Receives each preview frame of a camera view; returns true when it has consumed the frame. */
interface FrameHandler {
    fun handleFrame(previewFrame: FrameRequest): Boolean

    /** One preview frame (NV21 bytes) with its size, rotation and the finder's regions. */
    class FrameRequest(
        val data: ByteArray,
        val width: Int,
        val height: Int,
        val rotation: Int,
        val regionOfInterest: Rect?,
        val rectOfInterest: RectF?,
        val finderInnerThreshold: Int,
        val finderOuterThreshold: Int
    )
}
