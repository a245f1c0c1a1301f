/*
 * Implements BlurEstimator by forwarding every input format to one NativeBlurEstimator, built at
 * construction from the blob manager's model file path.
 */
package io.gallero.sdk.process

import android.graphics.Bitmap
import unnamed.BlobManager2
import java.io.IOException

class DefaultBlurEstimator(blobManager: BlobManager2) : BlurEstimator {

    /**
     * Public and reassignable; the init block sets it before any estimate call can run.
     */
    var blurEstimator: NativeBlurEstimator

    init {
        blurEstimator = NativeBlurEstimator(
            try {
                blobManager.blurEstimatorModelFile.path
            } catch (e: IOException) {
                // An IOException while resolving the model path becomes an unchecked
                // RuntimeException, so construction fails instead of yielding an instance without
                // a native estimator.
                throw RuntimeException("Blur Estimator blob is not available.")
            }
        )
    }

    override fun estimate(nv21: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimate(nv21, width, height, orientation)
    }

    override fun estimateInBitmap(bitmap: Bitmap, orientation: Int): Float {
        return blurEstimator.estimateInBitmap(bitmap, orientation)
    }

    override fun estimateInBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimateInBGR(bgr, width, height, orientation)
    }

    override fun estimateInJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): Float {
        return blurEstimator.estimateInJPEG(jpeg, width, height, orientation)
    }
}
