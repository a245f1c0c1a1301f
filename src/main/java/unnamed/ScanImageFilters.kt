package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** The effects the scan screens offer on a page image; each returns a new bitmap. */
enum class ScanImageFilter {
    /** The image as scanned. */
    NONE,
    /** Stronger colours and contrast, for a crisper colour copy. */
    COLOR,
    /** Shades of grey. */
    GRAYSCALE,
    /** Black text on white: grey levels split at the image's mean brightness. */
    BLACK_WHITE;

    fun apply(source: Bitmap): Bitmap = when (this) {
        NONE -> source.copy(Bitmap.Config.ARGB_8888, true)
        COLOR -> withMatrix(source, ColorMatrix().apply {
            setSaturation(1.3f)
            postConcat(contrast(1.2f))
        })
        GRAYSCALE -> withMatrix(source, ColorMatrix().apply { setSaturation(0f) })
        BLACK_WHITE -> threshold(withMatrix(source, ColorMatrix().apply { setSaturation(0f) }))
    }

    private companion object {
        fun contrast(scale: Float): ColorMatrix {
            val translate = (1f - scale) * 128f
            return ColorMatrix(floatArrayOf(
                scale, 0f, 0f, 0f, translate,
                0f, scale, 0f, 0f, translate,
                0f, 0f, scale, 0f, translate,
                0f, 0f, 0f, 1f, 0f,
            ))
        }

        fun withMatrix(source: Bitmap, matrix: ColorMatrix): Bitmap {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
            Canvas(result).drawBitmap(source, 0f, 0f, paint)
            return result
        }

        /** The grey image (red = green = blue) made black and white in place. */
        fun threshold(grey: Bitmap): Bitmap {
            val pixels = IntArray(grey.width * grey.height)
            grey.getPixels(pixels, 0, grey.width, 0, 0, grey.width, grey.height)
            if (pixels.isEmpty()) return grey
            val mean = pixels.sumOf { (it shr 16 and 0xFF).toLong() } / pixels.size
            for (i in pixels.indices) {
                pixels[i] = if ((pixels[i] shr 16 and 0xFF) < mean) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
            grey.setPixels(pixels, 0, grey.width, 0, 0, grey.width, grey.height)
            return grey
        }
    }
}
