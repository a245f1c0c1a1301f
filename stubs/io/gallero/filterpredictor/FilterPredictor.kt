// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The SDK's filter predictor: a TensorFlow model run in the SDK's native library, which is not
// bundled here, so predictFilter fails with UnsatisfiedLinkError rather than answering.
package io.gallero.filterpredictor

import android.graphics.Bitmap

/** Predicts the image filter code (ImageFilterType's code) that suits a page, from the model file. */
class FilterPredictor(private val modelFilePath: String) {
    fun predictFilter(bitmap: Bitmap): Int = predictFilterNative(modelFilePath, bitmap)

    private external fun predictFilterNative(modelFilePath: String, bitmap: Bitmap): Int
}
