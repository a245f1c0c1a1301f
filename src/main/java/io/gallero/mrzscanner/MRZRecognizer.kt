package io.gallero.mrzscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult

/**
 * Class for MRZ recognition. MRZRecognizer recognizes and validates Machine Readable Zones of official documents such as passports or ID cards.
 *
 * It operates with images or in-memory bytearrays.
 */
class MRZRecognizer(
    tessDataPath: String,
    cascadeFilePath: String
) {

    init {
        // Every recognition call below depends on this native constructor having completed. The
        // native library must already be loaded, or the call throws UnsatisfiedLinkError.
        ctor(
            tessDataPath,
            cascadeFilePath
        )
    }

    /**
     * Parses and validates the provided MRZ string.
     *
     * @param mrzString the string to parse and validate
     * @return [MRZRecognitionResult]
     */
    fun parseMRZString(mrzString: String): MRZRecognitionResult? {
        // The native declaration is non-null, but Kotlin inserts no null check on what native code
        // returns. The nullable return makes callers handle a null.
        return parseStringNative(mrzString)
    }

    private external fun ctor(
        tessDataPath: String,
        cascadeFilePath: String
    )

    /**
     * Parses and validates the provided MRZ string.
     *
     * @param mrzString the string to parse and validate
     * @return [MRZRecognitionResult]
     */
    private external fun parseStringNative(mrzString: String): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param nv21 the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    private external fun recognize(
        nv21: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param nv21 the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    fun recognizeMRZ(
        nv21: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult? {
        // The buffer is forwarded as is, including null. Width, height and orientation are not
        // checked here.
        return recognize(
            nv21,
            width,
            height,
            orientation
        )
    }

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param jpeg the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    private external fun recognizeJPEG(
        jpeg: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param jpeg the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    fun recognizeMRZJPEG(
        jpeg: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult? {
        // The bytes are forwarded the same way as in recognizeMRZ, but they hold a JPEG while
        // width and height are still passed separately.
        return recognizeJPEG(jpeg, width, height, orientation)
    }

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param nv21 the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @param areaLeft left edge of the area in which to look for the MRZ
     * @param areaTop top edge of the area in which to look for the MRZ
     * @param areaWidth width of the area in which to look for the MRZ
     * @param areaHeight height of the area in which to look for the MRZ
     * @param detectMRZ whether to run an MRZ detection step before recognition
     * @return [MRZRecognitionResult]
     */
    private external fun recognizeInAreaNV21(
        nv21: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int,
        areaLeft: Int,
        areaTop: Int,
        areaWidth: Int,
        areaHeight: Int,
        detectMRZ: Boolean
    ): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param nv21 the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @param areaRect [Rect] in which to look for the MRZ
     * @param detectMRZ whether to run an MRZ detection step before recognition
     * @return [MRZRecognitionResult]
     */
    fun recognizeInAreaNV21(
        nv21: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int,
        areaRect: Rect,
        detectMRZ: Boolean
    ): MRZRecognitionResult? {
        // Converts the Rect to an edge plus a size. For example, Rect(10, 20, 110, 70) becomes
        // left 10, top 20, width 100 and height 50. The width is right minus left and the height
        // is bottom minus top, so an unsorted Rect passes negative sizes on unchanged. The four
        // Int arguments select the private overload; if that signature took a Rect, this method
        // would call itself.
        return recognizeInAreaNV21(
            nv21,
            width,
            height,
            orientation,
            areaRect.left,
            areaRect.top,
            areaRect.width(),
            areaRect.height(),
            detectMRZ
        )
    }

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param jpeg the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @param areaLeft left edge of the area in which to look for the MRZ
     * @param areaTop top edge of the area in which to look for the MRZ
     * @param areaWidth width of the area in which to look for the MRZ
     * @param areaHeight height of the area in which to look for the MRZ
     * @param detectMRZ whether to run an MRZ detection step before recognition
     * @return [MRZRecognitionResult]
     */
    private external fun recognizeInAreaJPEG(
        jpeg: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int,
        areaLeft: Int,
        areaTop: Int,
        areaWidth: Int,
        areaHeight: Int,
        detectMRZ: Boolean
    ): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param jpeg the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @param areaRect [Rect] in which to look for the MRZ
     * @param detectMRZ whether to run an MRZ detection step before recognition
     * @return [MRZRecognitionResult]
     */
    fun recognizeMRZInAreaJPEG(
        jpeg: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int,
        areaRect: Rect,
        detectMRZ: Boolean
    ): MRZRecognitionResult? {
        // This uses the same Rect conversion as the NV21 variant. Here width and height describe
        // the whole image, while the area values describe only the region to search.
        return recognizeInAreaJPEG(
            jpeg,
            width,
            height,
            orientation,
            areaRect.left,
            areaRect.top,
            areaRect.width(),
            areaRect.height(),
            detectMRZ
        )
    }

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided Bitmap.
     *
     * @param bitmap the incoming image data
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    private external fun recognizeBitmap(
        bitmap: Bitmap?,
        orientation: Int
    ): MRZRecognitionResult

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided Bitmap.
     *
     * @param bitmap the incoming image data
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    fun recognizeMRZBitmap(
        bitmap: Bitmap?,
        orientation: Int
    ): MRZRecognitionResult? {
        // The Bitmap may be null and goes to native code unchanged. Only the orientation
        // accompanies it.
        return recognizeBitmap(
            bitmap,
            orientation
        )
    }

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param bgr the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    private external fun recognizeBGR(
        bgr: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult?

    /**
     * Recognizes and validates the Machine Readable Zone contained in the provided image buffer.
     *
     * @param bgr the incoming image data
     * @param width width of the image
     * @param height height of the image
     * @param orientation image orientation in degrees
     * @return [MRZRecognitionResult]
     */
    fun recognizeMRZBGR(
        bgr: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): MRZRecognitionResult? {
        // Unlike the other native calls here, recognizeBGR declares a nullable return, so a null
        // result reaches the caller through the declared type.
        return recognizeBGR(
            bgr,
            width,
            height,
            orientation
        )
    }
}
