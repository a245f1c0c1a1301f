package io.gallero.chequescanner

import android.graphics.Bitmap
import io.gallero.chequescanner.model.Result

class ChequeRecognizer(
    modelFilePath: String,
) {
    /**
     * The native side is set up from the model file when the object is built, so every recognize
     * call below runs only after this.
     */
    init {
        ctor(modelFilePath)
    }

    private external fun ctor(
        modelFilePath: String,
    )

    private external fun recognize(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result


    /**
     * The public wrappers widen the native result to a nullable type, so callers must handle null.
     */
    fun recognizeCheque(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result? =
        recognize(nv21, width, height, orientation)

    /**
     * Recognize cheque on Bitmap
     * @param image Bitmap image
     * @param orientation The orientation in which should the image be rotated before processing.
     */
    private external fun recognizeBitmap(
        image: Bitmap,
        orientation: Int
    ): Result

    fun recognizeChequeBitmap(
        image: Bitmap,
        orientation: Int
    ): Result? =
        recognizeBitmap(image, orientation)

    /**
     * Recognize cheque on JPEG byteArray
     * @param bgr The bytes of the JPEG image
     * @param orientation The orientation in which should the image be rotated before processing.
     */
    private external fun recognizeJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result

    /**
     * Here bgr carries the encoded JPEG bytes, as the doc above says; width and height are passed
     * on unchanged.
     */
    fun recognizeChequeJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result? =
        recognizeJPEG(bgr, width, height, orientation)

    /**
     * Recognize cheque on BGR byteArray
     * @param bgr The bytes of the BGR image
     * @param orientation The orientation in which should the image be rotated before recognition
     */
    private external fun recognizeBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result

    fun recognizeChequeBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result? =
        recognizeBGR(bgr, width, height, orientation)
}
