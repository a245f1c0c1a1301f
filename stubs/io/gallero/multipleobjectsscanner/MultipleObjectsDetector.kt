// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.multipleobjectsscanner

import android.graphics.Bitmap
import io.gallero.multipleobjectsscanner.model.Polygon

/** Finds several document-like objects in one image. */
interface MultipleObjectsDetector {
    fun detectOnBitmap(image: Bitmap, orientation: Int): List<Polygon>

    fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon>

    fun setParams(params: Params)

    /** The aspect ratios (shorter side over longer side) an object may have. */
    data class Params(
        @JvmField val minAspectRatio: Float = 0f,
        @JvmField val maxAspectRatio: Float = 1f
    )
}
