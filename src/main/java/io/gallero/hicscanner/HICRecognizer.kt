package io.gallero.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult

/**
 * HICScanner entry point to detect and recognize data from Health Insurance Cards.
 *
 * @param tessDataPath the path to the folder "tessdata".
 * @param validationType the validation type for all recognition functions.
 */
class HICRecognizer(tessDataPath: String, validationType: HealthInsuranceCardValidationType) {
    /**
     * Detect and recognize fields from a raw YUV NV21 byte array.
     * @param nv21 raw YUV NV21 byte array of camera image.
     * @param width width of camera image.
     * @param height height of camera image.
     * @param orientation orientation of image for rotation correction.
     * @return detected status and resulting Health Insurance Card fields.
     */
    fun detectAndRecognizeFromNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        // The return type is nullable although the external declaration is not, so callers must be
        // ready for null even though this wrapper adds no null check of its own.
        return detectAndRecognize(nv21, width, height, orientation)
    }

    /**
     * Detect and recognize fields from a JPEG byte array.
     * @param jpeg JPEG byte array of image.
     * @param width width of image.
     * @param height height of image.
     * @param orientation orientation of image for rotation correction.
     * @return detected status and resulting Health Insurance Card fields.
     */
    fun detectAndRecognizeFromJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        // Width and height are passed alongside the JPEG bytes rather than read from them here, so
        // they must describe the encoded image.
        return detectAndRecognizeJPEG(jpeg, width, height, orientation)
    }

    /**
     * Detect and recognize fields from a Bitmap.
     * @param image Bitmap.
     * @param orientation orientation of image for rotation correction.
     * @return detected status and resulting Health Insurance Card fields.
     */
    fun detectAndRecognizeFromBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        // Only the Bitmap and the orientation go to native code; no separate width or height is
        // given.
        return detectAndRecognizeBitmap(image, orientation)
    }

    /**
     * Detect and recognize fields from a YUV NV21 camera frame while paying attention to a specific area by providing a areaRect.
     * @param nv21 raw YUV NV21 byte array of camera image.
     * @param width width of the camera image.
     * @param height height of the camera image.
     * @param areaRect area of interest.
     * @param orientation orientation of image for rotation correction.
     * @return detected status and resulting Health Insurance Card fields.
     */
    fun detectAndRecognizeInAreaFromNV21(
            nv21: ByteArray,
            width: Int, height: Int,
            areaRect: Rect,
            orientation: Int): HealthInsuranceCardRecognitionResult? {
        // The Rect is turned into left, top, width and height; Rect(100, 200, 500, 400) becomes
        // 100, 200, 400, 200. It is neither clipped to the frame nor checked here, so a Rect with
        // right < left yields a negative width that reaches native code unchanged.
        return detectAndRecognizeInArea(
                nv21,
                width, height,
                areaRect.left, areaRect.top,
                areaRect.width(), areaRect.height(),
                orientation
        )
    }

    /**
     * Recognize fields from a raw YUV NV21 byte array.
     * @param nv21 raw YUV NV21 byte array of camera image.
     * @param width width of camera image.
     * @param height height of camera image.
     * @param orientation orientation of image for rotation correction.
     * @return resulting Health Insurance Card fields.
     */
    fun recognizeFromNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognize(nv21, width, height, orientation)
    }

    /**
     * Recognize fields from a JPEG byte array.
     * @param jpeg JPEG byte array of image.
     * @param width width of image.
     * @param height height of image.
     * @param orientation orientation of image for rotation correction.
     * @return resulting Health Insurance Card fields.
     */
    fun recognizeFromJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizeJPEG(jpeg, width, height, orientation)
    }

    /**
     * Recognize fields from a Bitmap.
     * @param image Bitmap.
     * @param orientation orientation of image for rotation correction.
     * @return resulting Health Insurance Card fields.
     */
    fun recognizeFromBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizeBitmap(image, orientation)
    }

    /**
     * Recognize fields from a YUV NV21 camera frame while paying attention to a specific area by providing a areaRect.
     * @param nv21 raw YUV NV21 byte array of camera image.
     * @param width width of the camera image.
     * @param height height of the camera image.
     * @param areaRect area of interest.
     * @param orientation orientation of image for rotation correction.
     * @return resulting Health Insurance Card fields.
     */
    fun recognizeInAreaFromNV21(
            nv21: ByteArray,
            width: Int, height: Int,
            areaRect: Rect,
            orientation: Int): HealthInsuranceCardRecognitionResult? {
        // Same Rect conversion as in the detect variant: left, top, then right - left and bottom -
        // top, passed on without any check.
        return recognizeInArea(
                nv21,
                width, height,
                areaRect.left, areaRect.top,
                areaRect.width(), areaRect.height(),
                orientation
        )
    }

    /**
     * Native code receives only the Int code of the validation type, not the enum. Every external
     * call here needs the native library loaded in the process before first use, or it throws
     * UnsatisfiedLinkError.
     */
    private external fun ctor(tessDataPath: String, code: Int)
    private external fun detectAndRecognize(nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun detectAndRecognizeJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun detectAndRecognizeInArea(
            nv21: ByteArray,
            width: Int, height: Int,
            areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int,
            orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun recognize(nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun recognizeJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun recognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult
    private external fun recognizeInArea(
            nv21: ByteArray,
            width: Int, height: Int,
            areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int,
            orientation: Int): HealthInsuranceCardRecognitionResult

    /**
     * Runs once per instance during construction, before any public method can be called, so every
     * recognition call follows ctor with this instance's path and validation code.
     */
    init {
        ctor(tessDataPath, validationType.code)
    }
}
