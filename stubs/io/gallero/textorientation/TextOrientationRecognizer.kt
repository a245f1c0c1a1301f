// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The SDK's text orientation recogniser runs in its native library, which is not bundled here, so
// the calls fail with UnsatisfiedLinkError rather than answering.
package io.gallero.textorientation

import android.graphics.Bitmap
import io.gallero.textorientation.model.TextOrientation

/** Recognises the orientation of a page's text with the OCR data at [blobPath]. */
class TextOrientationRecognizer(private val blobPath: String) {
    fun recognizeJPEG(jpeg: ByteArray, width: Int, height: Int, minimumRequiredConfidence: Float): TextOrientation =
        recognizeJpegNative(blobPath, jpeg, width, height, minimumRequiredConfidence)

    fun recognizeBitmap(bitmap: Bitmap, minimumRequiredConfidence: Float): TextOrientation =
        recognizeBitmapNative(blobPath, bitmap, minimumRequiredConfidence)

    private external fun recognizeJpegNative(blobPath: String, jpeg: ByteArray, width: Int, height: Int, minimumRequiredConfidence: Float): TextOrientation

    private external fun recognizeBitmapNative(blobPath: String, bitmap: Bitmap, minimumRequiredConfidence: Float): TextOrientation
}
