// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The SDK's payment-form recognition runs in its native engine, which is not rebuilt here: this
// recogniser finds no form in any frame.
package io.gallero.sdk.core.payformscanner

import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult

/** Reads payment forms with the OCR data in [ocrBlobsPath] and the bank list in [bankDataPath]. */
class PayFormRecogniser(val ocrBlobsPath: String, val bankDataPath: String) {
    fun recognizeFormJPEG(jpeg: ByteArray, width: Int, height: Int, rotation: Int): PayFormRecognitionResult? = null

    fun preVerifyForm(nv21: ByteArray, width: Int, height: Int, rotation: Int): DetectionResult = DetectionResult.NothingDetected

    fun recognizeForm(nv21: ByteArray, width: Int, height: Int, rotation: Int): PayFormRecognitionResult? = null

    fun preVerifyFormBGR(bgr: ByteArray, width: Int, height: Int, rotation: Int): DetectionResult = DetectionResult.NothingDetected

    fun recognizeFormBGR(bgr: ByteArray, width: Int, height: Int, rotation: Int): PayFormRecognitionResult? = null
}
