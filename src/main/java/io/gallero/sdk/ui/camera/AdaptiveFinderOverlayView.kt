/*
 * Resizes the finder to fit a detected document. The listener turns each successful frame into
 * required ratios and passes them, with the polygon and image geometry, to handleDetectionResult.
 * That method picks the required ratio closest to the polygon's, fits it into the visible preview
 * area and derives paddings that center it. It then animates those paddings through one
 * AnimatorSet. No new layout is computed while that set is running.
 */
package io.gallero.sdk.ui.camera

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import io.gallero.sdk.core.contourdetector.DetectionResult
import kotlin.math.abs
import unnamed.AspectRatios
import unnamed.ContourDetectorFrameHandler
import io.gallero.sdk.camera.FinderScaleType
import unnamed.FinderOverlayView
import unnamed.Result

/**
 * [FinderOverlayView] that changes it's size according to the detection result and required aspect ratios
 */
open class AdaptiveFinderOverlayView(context: Context, attrs: AttributeSet?) : FinderOverlayView(context, attrs) {

    /**
     * Reassigned on every padding change; its running state gates handleDetectionResult.
     */
    private var finderAnimation = AnimatorSet()

    /**
     * Only Result.Success values reach the finder, and the lambda returns false for every result.
     */
    val contourDetectorFrameHandler: ContourDetectorFrameHandler.DetectionListener =
        ContourDetectorFrameHandler.DetectionListener { result ->
            if (result is Result.Success) {
                with(result.value) {
                    // A null list becomes empty, which keeps the ratios already set on the view.
                    val finderAspectRatios = requiredAspectRatios?.map { FinderAspectRatio(it.width, it.height) } ?: emptyList()
                    handleDetectionResult(finderAspectRatios, this.result, imageWidth, imageHeight, rotation, polygon)
                }
            }

            false
        }

    private fun animatePaddingChanges(horizontalPadding: Int, verticalPadding: Int) {
        if (paddingRight == horizontalPadding && paddingLeft == horizontalPadding &&
            paddingTop == verticalPadding && paddingBottom == verticalPadding
        ) {
            return
        }

        // Each animator writes one side and reads the other three from the live paddings, so the
        // four running together don't overwrite each other.
        val hr = ValueAnimator.ofInt(paddingRight, horizontalPadding).apply {
            addUpdateListener {
                setPadding(paddingLeft, paddingTop, it.animatedValue as Int, paddingBottom)
            }
        }

        val hl = ValueAnimator.ofInt(paddingLeft, horizontalPadding).apply {
            addUpdateListener {
                setPadding(it.animatedValue as Int, paddingTop, paddingRight, paddingBottom)
            }
        }

        val ht = ValueAnimator.ofInt(paddingTop, verticalPadding).apply {
            addUpdateListener {
                setPadding(paddingLeft, it.animatedValue as Int, paddingRight, paddingBottom)
            }
        }

        val hb = ValueAnimator.ofInt(paddingBottom, verticalPadding).apply {
            addUpdateListener {
                setPadding(paddingLeft, paddingTop, paddingRight, it.animatedValue as Int)
                // Only the bottom animator moves the description and invalidates; all four share
                // one duration, so this runs once per frame.
                adjustDescriptionPosition(it.animatedValue as Int)
                invalidate()
            }
        }

        // Ending the previous set first makes its animators jump to their targets before it is
        // dropped.
        finderAnimation.end()
        finderAnimation.cancel()

        finderAnimation = AnimatorSet().apply {
            playTogether(hr, hl, ht, hb)
            duration = 200
            start()
        }
    }

    fun handleDetectionResult(
        requiredAspectRatios: List<FinderAspectRatio>,
        detectionResult: DetectionResult,
        imageWidth: Int,
        imageHeight: Int,
        rotation: Int,
        polygon: List<PointF>,
    ) {
        // A fixed finder width and height disable adapting.
        if (fixedFinderWidthInPx > 0 && fixedFinderHeightInPx > 0) {
            return
        }

        if (requiredAspectRatios.isNotEmpty()) {
            setRequiredAspectRatiosInternal(requiredAspectRatios)
        }

        // Reads back the stored ratios and stops when none are configured, so the later minimum
        // always has a candidate.
        val requiredAspectRatios = this.requiredAspectRatios?.takeIf { it.isNotEmpty() } ?: return

        // Only frames with a non-empty polygon and an OK-family status move the finder, and never
        // while an animation runs.
        if (!finderAnimation.isRunning && polygon.size > 0 &&
            (detectionResult == DetectionResult.OK ||
                    detectionResult == DetectionResult.OK_BUT_BAD_ANGLES ||
                    detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO ||
                    detectionResult == DetectionResult.OK_BUT_TOO_SMALL ||
                    detectionResult == DetectionResult.OK_OFF_CENTER)
        ) {

            val previewWidth: Int
            val previewHeight: Int
            // FIT_IN letterboxes the preview: a 1920x1080 image rotated 90 has ratio 1080/1920 =
            // 0.5625, and in a 1080x2000 view (0.54) the width fits, giving a 1080x1920 preview.
            if (initialPreviewMode == FinderScaleType.FIT_IN) {
                val previewRotation = rotation % 180
                val previewAspectRatio = if (previewRotation == 0) {
                    imageWidth.toDouble() / imageHeight.toDouble()
                } else {
                    imageHeight.toDouble() / imageWidth.toDouble()
                }
                val viewAspectRatio = measuredWidth.toDouble() / measuredHeight.toDouble()

                if (viewAspectRatio < previewAspectRatio) {
                    previewWidth = measuredWidth
                    previewHeight = (measuredWidth / previewAspectRatio).toInt()
                } else {
                    previewHeight = measuredHeight
                    previewWidth = (previewHeight * previewAspectRatio).toInt()
                }
            } else {
                previewWidth = measuredWidth
                previewHeight = measuredHeight
            }

            val previewAvailableWidth = previewWidth - minFinderPadding * 2
            val previewAvailableHeight = previewHeight - minFinderPadding * 2
            val previewAvailableWidthHeightRatio =
                previewAvailableWidth.toDouble() / previewAvailableHeight.toDouble()
            val dA = AspectRatios.polygonAspectRatio(polygon, imageWidth, imageHeight, rotation)

            // Required aspect ratio closest to the one of the detected polygon
            val closestRatio = requiredAspectRatios.minByOrNull {
                abs(dA - it.width / it.height)
            }
            val neededRatio = closestRatio?.run {
                width / height
            } ?: previewAvailableWidthHeightRatio

            // Paddings that center the finder inside the visible preview area
            val pt: Int
            val pl: Int
            // A needed ratio narrower than the space makes height the limit; otherwise width
            // limits. With minFinderPadding 40, a 1080x1920 preview in a 1080x2000 view and ratio
            // 1.0, the available area is 1000x1840 (0.54), so pt = (1920-1000)/2 + 40 = 500 and pl
            // = 40.
            if (neededRatio < previewAvailableWidthHeightRatio) {
                pt = minFinderPadding + (measuredHeight - previewHeight) / 2
                pl = ((previewWidth - previewAvailableHeight * neededRatio) / 2).toInt() +
                    (measuredWidth - previewWidth) / 2
            } else {
                pt = ((previewHeight - previewAvailableWidth / neededRatio) / 2).toInt() +
                    (measuredHeight - previewHeight) / 2
                pl = minFinderPadding + (measuredWidth - previewWidth) / 2
            }

            // post queues the animation on the view's UI thread.
            post { animatePaddingChanges(pl, pt) }
        }
    }
}
