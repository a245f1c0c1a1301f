/*
 * Scales a camera finder overlay by a zoom factor, kept between 1 and a limit that each layout
 * pass computes from the free space. setInitialFinderViewSize works out the space available for
 * the finder, derives the largest zoom, and reapplies the last requested zoom. The zoomLevel
 * setter scales the view and passes the bounded zoom to every registered UiZoomDelegate. Delegates
 * are found among the parent's children on attach and dropped on detach.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import io.gallero.sdk.camera.FinderScaleType
import unnamed.FinderOverlayView

class ZoomFinderOverlayView(context: Context, attr: AttributeSet?) : FinderOverlayView(context, attr) {

    /**
     * Because this is a set, adding the same delegate twice registers it only once.
     */
    private val zoomDelegates: MutableSet<UiZoomDelegate> = mutableSetOf()
    var zoomLevel: Float = 1.0f
        set(zoom) {
            // The raw request is kept so the next layout can bound it again; the assignment in
            // setInitialFinderViewSize passes the raw request back through here.
            requiredZoomLevel = zoom
            // Example: with maxZoomLevel 3, a request of 5 scales the view to 3. A later layout
            // that allows 6 then applies the stored 5.
            val clampedZoom = zoom.coerceIn(1.0f, maxZoomLevel)
            scaleX = clampedZoom
            scaleY = clampedZoom
            zoomDelegates.forEach { it.setUiZoomLevel(clampedZoom) }
            field = clampedZoom
        }

    private var requiredZoomLevel: Float = 1.0f

    private var maxZoomLevel: Float = 1.0f

    fun addCameraZoomDelegate(delegate: UiZoomDelegate) {
        zoomDelegates.add(delegate)
        // A new delegate receives the current zoom at once, without waiting for the next change.
        delegate.setUiZoomLevel(zoomLevel)
    }

    fun removeCameraZoomDelegate(delegate: UiZoomDelegate) {
        zoomDelegates.remove(delegate)
    }

    override fun setInitialFinderViewSize() {
        var realWidth: Int
        var realHeight: Int

        // FIT_IN limits the space to the preview's aspect ratio inside this view. Example: a
        // 1080x1920 view with a 1920x1080 preview has a ratio of 0.5625 against 1.78, so the width
        // stays at 1080 and the height becomes 607.
        if (initialPreviewMode == FinderScaleType.FIT_IN) {
            val previewW: Double
            val previewH: Double
            // When no preview size is known, the view's own ratio is used, so the whole measured
            // area is available.
            if (initialPreviewWidth == 0 || initialPreviewHeight == 0) {
                previewW = measuredWidth.toDouble()
                previewH = measuredHeight.toDouble()
            } else {
                previewW = initialPreviewWidth.toDouble()
                previewH = initialPreviewHeight.toDouble()
            }
            val previewAspectRatio = previewW / previewH
            val myAspectRatio = measuredWidth.toDouble() / measuredHeight.toDouble()

            if (myAspectRatio < previewAspectRatio) {
                realWidth = measuredWidth
                realHeight = (realWidth / previewAspectRatio).toInt()
            } else {
                realHeight = measuredHeight
                realWidth = (realHeight * previewAspectRatio).toInt()
            }
        } else {
            realWidth = measuredWidth
            realHeight = measuredHeight
        }

        realWidth -= 2 * minFinderPadding
        realHeight -= 2 * minFinderPadding

        var aspectRatio = DEFAULT_ASPECT_RATIO

        // Only the first required ratio is used. Without one, the finder is 6 times as wide as it
        // is tall.
        val requiredAspectRatio = requiredAspectRatiosInternal?.firstOrNull()

        requiredAspectRatio?.run {
            aspectRatio = (width / height)
        }

        // A negative fixed height means the default of 100 px is used.
        val targetHeight = if (fixedFinderHeightInPx >= 0) fixedFinderHeightInPx else DEFAULT_HEIGHT
        val targetWidth = aspectRatio * targetHeight

        // Horizontal zoom is the space across divided by the target width, clamped to between 1
        // and 10. Example: 1800 / 600 gives 3. A vertical limit of 1000 / 100 = 10 is then capped
        // to 3.
        var currentZoom = (realWidth.toFloat() / targetWidth.toFloat()).coerceIn(1.0f, MAX_ZOOM)
        // integer division: the vertical zoom limit is a whole number
        maxZoomLevel =
            (realHeight / targetHeight).toFloat().coerceIn(1.0f, currentZoom)
        // The stored request is reapplied so that it is bounded again by the new maxZoomLevel.
        zoomLevel = requiredZoomLevel

        // Padding uses the unzoomed target size; zoom is applied through scaleX/scaleY instead.
        // finderVPadding is the top/bottom inset. Example: 1080x1920 with a 600x100 target gives
        // 910 top/bottom and 240 left/right.
        val totalVPadding = measuredHeight - targetHeight
        val totalHPadding = measuredWidth - targetWidth.toInt()
        val finderVPadding = totalVPadding / 2
        val finderHPadding = totalHPadding / 2
        setPadding(finderHPadding, finderVPadding, finderHPadding, finderVPadding)
        // The top inset is passed along so that the description can be positioned relative to the
        // finder.
        adjustDescriptionPosition(finderVPadding)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as ViewGroup).run {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childView is UiZoomDelegate) {
                    addCameraZoomDelegate(childView)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The delegates are cleared so that none is kept after detach; the next attach scans the
        // parent again.
        zoomDelegates.clear()
    }

    companion object {
        private const val MAX_ZOOM = 10.0f
        private const val DEFAULT_HEIGHT = 100
        private const val DEFAULT_ASPECT_RATIO = 6.0
    }
}
