/*
 * Serves as the OCR binarization step by running the bitmap through the image processor with a
 * single BINARIZED filter. It can recycle the input afterwards.
 */
package unnamed

import android.graphics.Bitmap
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import javax.inject.Inject

class BinarizingBitmapProcessor @Inject constructor(
    private val imageProcessor: ImageProcessor
) : DocumentOcr.BitmapBinarizer {

    override fun binarize(
        bitmap: Bitmap,
        recycle: Boolean
    ): Bitmap {
        val result = imageProcessor.processBitmap(
            bitmap,
            listOf(FilterOperation(ImageFilterType.BINARIZED))
        )
        // Recycling happens only after processing, so the filter still reads a valid source. With
        // recycle set, the caller must not use the bitmap again.
        if (recycle) bitmap.recycle()
        // A null result from the processor throws here.
        return result!!
    }
}
