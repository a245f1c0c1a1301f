/*
 * Detector that does no work: both detection calls return an empty list whatever the input, and
 * setParams discards its argument.
 */
package io.gallero.multipleobjectsscanner

import android.graphics.Bitmap
import io.gallero.multipleobjectsscanner.model.Polygon

internal class StubMultipleObjectsDetector : MultipleObjectsDetector {
    override fun detectOnBitmap(image: Bitmap, orientation: Int): List<Polygon> = listOf()

    override fun detectOnNV21(
            nv21: ByteArray, width: Int, height: Int, orientation: Int
    ): List<Polygon> = listOf()

    override fun setParams(params: MultipleObjectsDetector.Params) {}
}
