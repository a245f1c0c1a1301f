// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.ui.camera.util

import android.content.Context
import android.util.Size
import android.view.Surface
import android.view.View

/** Scales that make a view cover (fill) or fit the camera frame shown in a container. */
object ScaleTypeTransform {
    /** True when the device, at this display rotation, stands as in its natural portrait orientation. */
    @JvmStatic
    fun isNaturalPortrait(context: Context, rotation: Int): Boolean {
        val metrics = context.resources.displayMetrics
        val portraitNow = metrics.heightPixels >= metrics.widthPixels
        val quarterTurned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        return portraitNow != quarterTurned
    }

    @JvmStatic
    fun getFitScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> =
        scale(container, view, bufferSize, fill = false)

    @JvmStatic
    fun getFillScaleWithBufferAspectRatio(container: View, view: View, bufferSize: Size): Pair<Float, Float> =
        scale(container, view, bufferSize, fill = true)

    private fun scale(container: View, view: View, bufferSize: Size, fill: Boolean): Pair<Float, Float> {
        val rotation = container.display?.rotation ?: Surface.ROTATION_0
        val portrait = isNaturalPortrait(container.context, rotation)
        val bufferWidth = (if (portrait) bufferSize.height else bufferSize.width).toFloat()
        val bufferHeight = (if (portrait) bufferSize.width else bufferSize.height).toFloat()
        val viewWidth = view.measuredWidth.toFloat()
        val viewHeight = view.measuredHeight.toFloat()
        if (bufferWidth <= 0f || bufferHeight <= 0f || viewWidth <= 0f || viewHeight <= 0f) {
            return Pair(1f, 1f)
        }
        val sx = container.measuredWidth / bufferWidth
        val sy = container.measuredHeight / bufferHeight
        val s = if (fill) maxOf(sx, sy) else minOf(sx, sy)
        return Pair(bufferWidth * s / viewWidth, bufferHeight * s / viewHeight)
    }
}
