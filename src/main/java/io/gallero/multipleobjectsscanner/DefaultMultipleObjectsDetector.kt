/*
 * Runs multiple-object detection in native code on either an Android Bitmap or an NV21 byte buffer
 * and returns the polygons found. Both entry points read the aspect-ratio bounds from params at
 * call time and pass them to native code, so setParams affects only later calls. Each entry point
 * times its native call and logs the elapsed seconds in a finally block, so the log line appears
 * whether detection returns or throws.
 */
package io.gallero.multipleobjectsscanner

import android.graphics.Bitmap
import android.util.Log
import io.gallero.multipleobjectsscanner.model.Polygon

internal class DefaultMultipleObjectsDetector : MultipleObjectsDetector {

    /**
     * Starts as a default Params; setParams replaces the whole object rather than merging fields.
     */
    private var params: MultipleObjectsDetector.Params =
            MultipleObjectsDetector.Params()

    override fun setParams(params: MultipleObjectsDetector.Params) {
        this.params = params
    }

    override fun detectOnBitmap(image: Bitmap, orientation: Int): List<Polygon> {
        val timeStart = System.currentTimeMillis()
        try {
            return detectBitmap(
                    image,
                    orientation,
                    params.minAspectRatio,
                    params.maxAspectRatio
            )
        } finally {
            val timeEnd = System.currentTimeMillis()
            // Milliseconds are divided by 1000.0f, so 1500 ms elapsed is logged as 1.5.
            Log.d(
                    "MultipleObjectsDetector",
                    "Total recognition (sec): ${(timeEnd - timeStart) / 1000.0f}"
            )
        }
    }

    override fun detectOnNV21(
            nv21: ByteArray,
            width: Int,
            height: Int,
            orientation: Int
    ): List<Polygon> {
        val timeStart = System.currentTimeMillis()
        try {
            return detectNV21(
                    nv21,
                    width,
                    height,
                    orientation,
                    params.minAspectRatio,
                    params.maxAspectRatio
            )
        } finally {
            val timeEnd = System.currentTimeMillis()
            Log.d(
                    "MultipleObjectsDetector",
                    "Total recognition (sec): ${(timeEnd - timeStart) / 1000.0f}"
            )
        }
    }

    /**
     * An external function with no Kotlin body; calling it before the native library that defines
     * it is loaded throws UnsatisfiedLinkError.
     */
    @Suppress("FunctionName")
    private external fun detectBitmap(
            bitmap: Bitmap,
            orientation: Int,
            minAspectRatio: Float,
            maxAspectRatio: Float
    ): List<Polygon>

    @Suppress("FunctionName")
    private external fun detectNV21(
            nv21ByteArray: ByteArray,
            width: Int,
            height: Int,
            orientation: Int,
            minAspectRatio: Float,
            maxAspectRatio: Float
    ): List<Polygon>
}
