/*
 * Wraps a native barcode recognizer behind Kotlin entry points for several image formats.
 * Construction hands two model file paths to the native side. Each detectAndDecode variant then
 * converts the requested BarCodeType list into native integer codes. It forwards that array, the
 * image buffer, its dimensions and the orientation to the matching external function, and returns
 * the native result unchanged. setHighSensitivityMode only forwards a flag to native code and
 * keeps nothing on the Kotlin side.
 */
package io.gallero.barcodescanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.barcodescanner.model.BarCodeScannerResult
import io.gallero.barcodescanner.model.BarCodeType

/**
 * Both model paths are only handed to the native ctor in init and are not stored as properties.
 */
class BarCodeScanner(detectionModelPath: String, binarizationModelPath: String) {

    /**
     * Every external function here is implemented in native code through JNI; ctor runs in init,
     * so it precedes any recognize call made through this instance.
     */
    private external fun ctor(detectionModelPath: String, binarizationModelPath: String)

    private external fun recognize(nv21: ByteArray, barcodeTypes: IntArray, width: Int, height: Int, orientation: Int) : BarCodeScannerResult

    private external fun turnOnHighSensitivityMode(enableHighSensitivityMode: Boolean)

    /**
     * Takes the search area as separate left, top, width and height integers, which
     * detectAndDecodeInArea derives from a Rect.
     */
    private external fun recognizeInArea(nv21: ByteArray, barcodeTypes: IntArray, width: Int, height: Int,
                                         areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int, orientation: Int) : BarCodeScannerResult

    /**
     * The JPEG, Bitmap, RGBA and BGR variants declare nullable results, unlike recognize and
     * recognizeInArea.
     */
    private external fun recognizeJPEG(jpeg: ByteArray, barcodeTypes: IntArray, colorImageWidth: Int, colorImageHeight: Int, orientation: Int) : BarCodeScannerResult?

    private external fun recognizeBitmap(bitmap: Bitmap, barcodeTypes: IntArray, orientation: Int) : BarCodeScannerResult?

    private external fun recognizeRGBA(rgba: ByteArray, barcodeTypes: IntArray, colorImageWidth: Int, colorImageHeight: Int, orientation: Int) : BarCodeScannerResult?

    private external fun recognizeBGR(bgr: ByteArray, barcodeTypes: IntArray, colorImageWidth: Int, colorImageHeight: Int, orientation: Int) : BarCodeScannerResult?

    init {
        ctor(detectionModelPath, binarizationModelPath)
    }

    /**
     * Codes 9 and 16 are never produced by this mapping, and any type not named in the branches
     * falls to 18.
     */
    private fun barCodeTypeToNativeValue(barCodeType: BarCodeType): Int {
        return when (barCodeType) {
            BarCodeType.AZTEC -> 0
            BarCodeType.CODABAR -> 1
            BarCodeType.CODE_39 -> 2
            BarCodeType.CODE_93 -> 3
            BarCodeType.CODE_128 -> 4
            BarCodeType.DATA_MATRIX -> 5
            BarCodeType.EAN_8 -> 6
            BarCodeType.EAN_13 -> 7
            BarCodeType.ITF -> 8
            BarCodeType.PDF_417 -> 10
            BarCodeType.QR_CODE -> 11
            BarCodeType.RSS_14 -> 12
            BarCodeType.RSS_EXPANDED -> 13
            BarCodeType.UPC_A -> 14
            BarCodeType.UPC_E -> 15
            BarCodeType.MSI_PLESSEY -> 17
            else -> 18
        }
    }

    /**
     * Keeps the input order and any duplicates, and an empty list yields an empty array; for
     * [QR_CODE, EAN_13] the result is [11, 7].
     */
    private fun barcodesListToIntegerArray(barcodeTypes: List<BarCodeType>): IntArray {
        val mappedBarcodeTypes = IntArray(barcodeTypes.size)
        for (i in 0 until barcodeTypes.size) {
            mappedBarcodeTypes[i] = barCodeTypeToNativeValue(barcodeTypes[i])
        }
        return mappedBarcodeTypes
    }

    /**
     * The type list is remapped on every call, so callers scanning many frames with the same list
     * repeat this conversion each time.
     */
    fun detectAndDecode(nv21: ByteArray, barcodeTypes:  List<BarCodeType>, width: Int, height: Int, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognize(nv21, mappedBarcodeTypes, width, height, orientation)
    }

    fun detectAndDecodeBGR(bgr: ByteArray, barcodeTypes:  List<BarCodeType>, width: Int, height: Int, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognizeBGR(bgr, mappedBarcodeTypes, width, height, orientation)
    }

    fun detectAndDecodeBitmap(bitmap: Bitmap, barcodeTypes:  List<BarCodeType>, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognizeBitmap(bitmap, mappedBarcodeTypes, orientation)
    }

    /**
     * areaRect comes before width and height in this signature but is passed after them to native
     * code; Rect(10, 20, 110, 70) becomes left 10, top 20, width 100, height 50.
     */
    fun detectAndDecodeInArea(nv21: ByteArray, barcodeTypes:  List<BarCodeType>, areaRect: Rect, width: Int, height: Int, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognizeInArea(nv21, mappedBarcodeTypes, width, height, areaRect.left, areaRect.top, areaRect.width(), areaRect.height(), orientation)
    }

    fun detectAndDecodeJPEG(jpeg: ByteArray, barcodeTypes:  List<BarCodeType>, width: Int, height: Int, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognizeJPEG(jpeg, mappedBarcodeTypes, width, height, orientation)
    }

    fun detectAndDecodeRgba(img: ByteArray, barcodeTypes:  List<BarCodeType>, width: Int, height: Int, orientation: Int) : BarCodeScannerResult? {
        val mappedBarcodeTypes = barcodesListToIntegerArray(barcodeTypes)
        return recognizeRGBA(img, mappedBarcodeTypes, width, height, orientation)
    }

    /**
     * Whatever mode this sets lives on the native side, so it affects later recognize calls on the
     * same native state rather than any Kotlin field.
     */
    fun setHighSensitivityMode(enable: Boolean) {
        turnOnHighSensitivityMode(enable)
    }
}
