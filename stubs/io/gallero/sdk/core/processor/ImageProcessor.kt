// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The SDK's native image engine is not here: this one does the same operations with Android's
// graphics (perspective crop, rotation, resize, filters and tunes), read from the engine's JSON.
package io.gallero.sdk.core.processor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import io.gallero.sdk.util.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt

/** Applies a JSON list of operations to an image and returns the result. */
class ImageProcessor : Disposable {
    /** True once disposed: the caller then makes a new one. */
    var isReady: Boolean = false
        private set

    override fun dispose() {
        isReady = true
    }

    fun processBitmap(image: Bitmap, operationsJson: String, forceCpu: Boolean): Bitmap? =
        apply(image, JSONArray(operationsJson))

    fun processJpeg(jpeg: ByteArray, operationsJson: String, forceCpu: Boolean): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return null
        return apply(bitmap, JSONArray(operationsJson))
    }

    fun processNv21(nv21: ByteArray, width: Int, height: Int, operationsJson: String, forceCpu: Boolean): Bitmap? {
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, out)
        return processJpeg(out.toByteArray(), operationsJson, forceCpu)
    }

    private fun apply(source: Bitmap, operations: JSONArray): Bitmap {
        var bitmap = source
        for (i in 0 until operations.length()) {
            val op = operations.getJSONObject(i)
            bitmap = when (op.optString("type")) {
                "CROP" -> crop(bitmap, op.optJSONArray("polygon"))
                "ROTATE" -> rotate(bitmap, op.optDouble("degrees", op.optDouble("rotation", 0.0)).toFloat())
                "RESIZE" -> resize(bitmap, op.optInt("size", op.optInt("maxSize", 0)))
                "FILTER" -> filter(bitmap, op.opt("filterType"))
                "TUNE" -> tune(bitmap, op.optString("tuneType"), op.optDouble("numValue", 0.0).toFloat())
                else -> bitmap
            }
        }
        return bitmap
    }

    /** Maps the four corners (relative 0..1, clockwise from top left) onto an upright rectangle. */
    private fun crop(bitmap: Bitmap, polygon: JSONArray?): Bitmap {
        if (polygon == null || polygon.length() != 4) return bitmap
        val pts = FloatArray(8)
        for (i in 0 until 4) {
            val p: JSONObject = polygon.getJSONObject(i)
            pts[2 * i] = (p.optDouble("x") * bitmap.width).toFloat()
            pts[2 * i + 1] = (p.optDouble("y") * bitmap.height).toFloat()
        }
        fun dist(a: Int, b: Int) = hypot(pts[2 * a] - pts[2 * b], pts[2 * a + 1] - pts[2 * b + 1])
        val w = max(dist(0, 1), dist(3, 2)).roundToInt().coerceAtLeast(1)
        val h = max(dist(0, 3), dist(1, 2)).roundToInt().coerceAtLeast(1)
        val matrix = Matrix()
        val dst = floatArrayOf(0f, 0f, w.toFloat(), 0f, w.toFloat(), h.toFloat(), 0f, h.toFloat())
        if (!matrix.setPolyToPoly(pts, 0, dst, 0, 4)) return bitmap
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return out
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Scales so that the longer side is at most size pixels. */
    private fun resize(bitmap: Bitmap, size: Int): Bitmap {
        val longer = max(bitmap.width, bitmap.height)
        if (size <= 0 || longer <= size) return bitmap
        val scale = size.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt().coerceAtLeast(1),
            (bitmap.height * scale).roundToInt().coerceAtLeast(1), true)
    }

    private fun filter(bitmap: Bitmap, filterType: Any?): Bitmap {
        val binarized = filterType == "BINARIZED" || filterType == 1
        if (!binarized) return bitmap
        val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(out.width * out.height)
        out.getPixels(pixels, 0, out.width, 0, 0, out.width, out.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            val luma = (0.299 * ((c shr 16) and 0xff) + 0.587 * ((c shr 8) and 0xff) + 0.114 * (c and 0xff))
            pixels[i] = if (luma >= 128) -0x1 else -0x1000000
        }
        out.setPixels(pixels, 0, out.width, 0, 0, out.width, out.height)
        return out
    }

    /** Brightness and contrast as colour matrices; value is the tune's own scale. */
    private fun tune(bitmap: Bitmap, tuneType: String, value: Float): Bitmap {
        val cm = ColorMatrix()
        when {
            tuneType.contains("BRIGHTNESS") -> cm.set(floatArrayOf(
                1f, 0f, 0f, 0f, value * 255f, 0f, 1f, 0f, 0f, value * 255f,
                0f, 0f, 1f, 0f, value * 255f, 0f, 0f, 0f, 1f, 0f))
            tuneType.contains("CONTRAST") -> {
                val scale = 1f + value
                val translate = (1f - scale) * 128f
                cm.set(floatArrayOf(
                    scale, 0f, 0f, 0f, translate, 0f, scale, 0f, 0f, translate,
                    0f, 0f, scale, 0f, translate, 0f, 0f, 0f, 1f, 0f))
            }
            tuneType.contains("SATURATION") -> cm.setSaturation(1f + value)
            else -> return bitmap
        }
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(cm) })
        return out
    }
}
