package io.gallero.dcscanner

import android.graphics.Bitmap
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo

class DisabilityCertificateRecognizer(
    tessDataPath: String,
    dcModelsFolderPath: String
) {

    /**
     * Native setup runs once, during construction, with both paths, before any recognize call can
     * be made.
     */
    init {
        ctor(tessDataPath, dcModelsFolderPath)
    }

    /**
     * C'tor, initializes the DC recognizer
     * @param tessDataPath path to the TessData folder
     * @param dcModelsFolderPath path to the folder with DC models
     */
    private external fun ctor(
        tessDataPath: String,
        dcModelsFolderPath: String
    )

    /**
     * Detects and runs DC recognition on NV21 frame
     * @param nv21 The NV21 data
     * @param width The width of the frame
     * @param height The height of the frame
     * @param orientation The orientation in which should the image be rotated before detection/recognition.
     */
    private external fun recognize(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo

    /**
     * Like every public method here, this returns a nullable result, so callers must handle null.
     */
    fun recognizeDC(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognize(nv21, width, height, orientation)

    /**
     * Recognize DC on Bitmap
     * @param image Bitmap image
     * @param orientation The orientation in which should the image be rotated before processing.
     */
    private external fun recognizeBitmap(
        image: Bitmap,
        orientation: Int,
        extractDocumentImage: Boolean
    ): DisabilityCertificateRecognizerResultInfo

    /**
     * The two Bitmap entry points differ only in the extractDocumentImage flag: this one passes
     * true, recognizeDCBitmap passes false.
     */
    fun detectAndRecognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognizeBitmap(image, orientation, true)

    fun recognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognizeBitmap(image, orientation, false)

    /**
     * Recognize DC on JPEG byteArray
     * @param bgr The bytes of the JPEG image
     * @param orientation The orientation in which should the image be rotated before processing.
     */
    private external fun recognizeJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        extractDocumentImage: Boolean
    ): DisabilityCertificateRecognizerResultInfo

    /**
     * Same pairing as for Bitmap: true here asks the native side to extract the document image,
     * recognizeDCJPEG passes false.
     */
    fun detectAndRecognizeDCJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognizeJPEG(bgr, width, height, orientation, true)

    fun recognizeDCJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognizeJPEG(bgr, width, height, orientation, false)

    /**
     * Recognize DC on BGR byteArray
     * @param bgr The bytes of the BGR image
     * @param orientation The orientation in which should the image be rotated before recognition
     */
    private external fun recognizeBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo

    /**
     * The BGR path has no extractDocumentImage flag, so it has no detect-and-recognize variant.
     */
    fun recognizeDCBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? =
        recognizeBGR(bgr, width, height, orientation)
}
