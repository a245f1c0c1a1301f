/*
 * Kotlin front for native blur scoring: construction hands the model path to native code, and each
 * estimate method passes its input to the matching native call, narrowing the Double result to
 * Float.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap

class NativeBlurEstimator(modelPath: String) {
    init {
        // Runs in init, so the model path reaches the native side once per instance and before any
        // estimate call.
        ctor(modelPath)
    }

    fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return calcBlur(nv21, width, height, orientation).toFloat()
    }

    fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return calcBlurBGR(bgr, width, height, orientation).toFloat()
    }

    fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float {
        return calcBlurBitmap(bitmap, orientation).toFloat()
    }

    fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return calcBlurJPEG(jpeg, width, height, orientation).toFloat()
    }

    private external fun ctor(pathToModel: String)
    /**
     * Width, height and orientation are passed through without checks on this side.
     */
    private external fun calcBlur(nv21: ByteArray, width: Int, height: Int, orientation: Int) : Double
    private external fun calcBlurBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int) : Double
    private external fun calcBlurBitmap(bitmap: Bitmap, orientation: Int) : Double
    private external fun calcBlurJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int) : Double
}
