package io.gallero.sdk.core.contourdetector

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import androidx.annotation.RestrictTo
import io.gallero.sdk.util.Disposable
import io.gallero.sdk.util.Disposer
import java.io.IOException

/**
 * The ContourDetector detects the most prominent 4-corner contour in an image.
 * The detected contours are returned as a [DetectionResult].
 */
class ContourDetector @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(modelPath: String?) : Disposable {
    private val pointer: Long
    private val disposer: Disposer

    init {
        // The native constructor takes a non-null String, so a null model path is passed as an
        // empty one.
        pointer = ctor(modelPath ?: "")
        // The native handle is released only through this disposer, which is why dispose() calls
        // release() rather than dtor directly.
        disposer = Disposer(this, PointerDisposer(pointer))
        // A zero handle means native creation failed, and the constructor then throws
        // IllegalStateException.
        check(pointer != 0L) { "Failed to create native resources." }
    }

    inner class PointerDisposer(@JvmField val pointer: Long) : Disposable {
        override fun dispose() {
            dtor(pointer)
        }
    }

    enum class Type {
        EDGE_BASED,

        ML_BASED
    }

    /**
     * Detect the document contour in the given NV21 data.
     */
    fun detect(nv21: ByteArray, width: Int, height: Int): DetectionResult? {
        // The NV21 buffer must hold width * height * 3 / 2 bytes, so a 640x480 frame needs 460800
        // bytes.
        return detectNV21(pointer, nv21, width, height)
    }

    /**
     * Releases all native resources used by this instance.
     * Once you call this method, this instance should not be used.
     */
    override fun dispose() {
        disposer.release()
    }

    /**
     * Detects the most prominent 4-corner contour in the supplied bitmap.
     *
     * @param bitmap the bitmap to detect the contour in.
     * @return the detection result
     */
    fun detect(bitmap: Bitmap): DetectionResult? {
        // The bitmap is only read here and is not recycled, so the caller keeps ownership of it.
        return detect(pointer, bitmap)
    }

    /**
     * Detects the most prominent 4-corner contour in the supplied file.
     *
     * @param fileName the file to detect the contour in.
     * @return the detection result
     */
    @Throws(IOException::class)
    fun detect(fileName: String): DetectionResult? {
        // Throws IOException if the file can't be decoded, before any detection runs.
        val bitmap = createBitmapFromEncodedFile(fileName)
        val result = detect(pointer, bitmap)
        // The bitmap is created here and never handed out, so it is recycled as soon as detection
        // returns.
        bitmap.recycle()
        return result
    }

    /**
     * Detects the most prominent 4-corner contour in the supplied encoded data.
     *
     * @param data the data to detect the contour in.
     * @return the detection result
     */
    fun detect(data: ByteArray): DetectionResult? {
        val bitmap = createBitmapFromEncodedData(data)
        val result = detect(pointer, bitmap)
        bitmap.recycle()
        return result
    }

    fun setRequiredAspectRatios(requiredPageAspectRatios: List<PageAspectRatio>) {
        setRequiredAspectRatios(pointer, requiredPageAspectRatios)
    }

    /**
     * Set the rectangle of interest.
     *
     * @param rectOfInterest the rectangle of interest
     */
    fun setRectOfInterest(rectOfInterest: RectF) {
        // RectF stores its right and bottom edges, but the native call takes a width and height
        // instead. For example, RectF(0.1, 0.2, 0.6, 0.9) is passed as 0.1, 0.2, 0.5, 0.7.
        setRectOfInterest(
            pointer, rectOfInterest.left.toDouble(), rectOfInterest.top.toDouble(),
            rectOfInterest.width().toDouble(), rectOfInterest.height().toDouble()
        )
    }

    fun setAcceptedSizeScore(score: Double) {
        setAcceptedSizeScore(pointer, score)
    }

    fun setAcceptedAngleScore(score: Double) {
        setAcceptedAngleScore(pointer, score)
    }

    val polygonF: List<PointF>?
        /**
         * Get the detected polygon as float-valued [PointF] points.
         *
         * @return the polygon or null for no polygon.
         */
        get() = getPolygonF(pointer)

    val polygon: List<Point>?
        /**
         * Get the detected polygon as [Point] points.
         *
         * @return the polygon or null for no polygon.
         */
        get() = getPolygon(pointer)

    val detectionScore: Double
        /**
         * Get the detection score.
         *
         * @return the detection score
         */
        get() = getDetectionScore(pointer)

    val horizontalLines: List<Line2D>
        get() = getHorizontalLines(pointer)

    val verticalLines: List<Line2D>
        get() = getVerticalLines(pointer)

    /**
     * Clear the polygon history.
     */
    fun resetPolygonHistory() {
        resetPolygonHistory(pointer)
    }

    /**
     * Frees the allocated native resources.
     *
     * @param heapPtr pointer to native instance.
     */
    external fun dtor(heapPtr: Long)

    private external fun ctor(modelPath: String): Long
    private external fun detect(heapPtr: Long, bitmap: Bitmap): DetectionResult?
    private external fun detectNV21(heapPtr: Long, nv21: ByteArray, width: Int, height: Int): DetectionResult?
    private external fun setRequiredAspectRatios(
        heapPtr: Long,
        requiredPageAspectRatios: List<PageAspectRatio>
    )

    private external fun setRectOfInterest(
        heapPtr: Long,
        left: Double,
        top: Double,
        width: Double,
        height: Double
    )

    private external fun setAcceptedAngleScore(heapPtr: Long, score: Double)
    private external fun setAcceptedSizeScore(heapPtr: Long, score: Double)
    private external fun getPolygonF(heapPtr: Long): List<PointF>?
    private external fun getPolygon(heapPtr: Long): List<Point>?
    private external fun getDetectionScore(thisPtr: Long): Double
    private external fun getHorizontalLines(heapPtr: Long): List<Line2D>
    private external fun getVerticalLines(heapPtr: Long): List<Line2D>
    private external fun resetPolygonHistory(heapPtr: Long)

    companion object {
        // These filter values are not contiguous. Callers match them as plain Ints, so keep each
        // number unchanged.
        const val IMAGE_FILTER_NONE = 0

        const val IMAGE_FILTER_COLOR_ENHANCED = 1

        const val IMAGE_FILTER_GRAY = 2

        const val IMAGE_FILTER_BINARIZED = 3

        const val IMAGE_FILTER_COLOR_DOCUMENT = 4

        const val IMAGE_FILTER_PURE_BINARIZED = 11

        const val IMAGE_FILTER_BACKGROUND_CLEAN = 13

        const val IMAGE_FILTER_BLACK_AND_WHITE = 14

        const val IMAGE_FILTER_OTSU_BINARIZATION = 15

        const val IMAGE_FILTER_DEEP_BINARIZATION = 16

        const val IMAGE_FILTER_EDGE_HIGHLIGHT = 17

        const val IMAGE_FILTER_LOW_LIGHT_BINARIZATION = 18

        const val IMAGE_FILTER_LOW_LIGHT_BINARIZATION_2 = 19

        // Helper method for loading ARGB_8888 bitmaps from file
        @JvmStatic
        @Throws(IOException::class)
        fun createBitmapFromEncodedFile(fileName: String?): Bitmap {
            val options = BitmapFactory.Options()
            // Turns off dithering and asks for ARGB_8888, so the native detector gets full-colour
            // pixels.
            options.inDither = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val bitmap = BitmapFactory.decodeFile(fileName, options)
            // decodeFile returns null for a missing or undecodable file. It becomes an IOException
            // here to match the declared @Throws.
            if (bitmap == null) throw IOException("Can't open Bitmap")
            return bitmap
        }

        // Helper method for loading ARGB_8888 bitmaps from encoded data
        @JvmStatic
        fun createBitmapFromEncodedData(data: ByteArray): Bitmap {
            val options = BitmapFactory.Options()
            options.inDither = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
            return requireNotNull(bitmap) { "Can't decode Bitmap" }
        }
    }
}
