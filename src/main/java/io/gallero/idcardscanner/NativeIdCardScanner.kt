/*
 * Wraps a native ID-card scanner that is set up from a model directory and a tess data path. The
 * init block hands both paths to native code, and each public scan method forwards a Bitmap, JPEG
 * bytes or an NV21 frame to its matching external function, returning the result unchanged.
 */
package io.gallero.idcardscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.sdk.idcardscanner.IdScanResult

class NativeIdCardScanner(
    idCardModelDirectoryPath: String,
    tessDataPath: String
) {

    init {
        // Runs during construction, so native setup finishes before any scan method can be called
        // on this instance.
        ctor(idCardModelDirectoryPath, tessDataPath)
    }

    private external fun ctor(idCardModelDirectoryPath: String, tessDataPath: String)

    fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean): IdScanResult? {
        // The external function is declared non-null, but this wrapper returns a nullable type, so
        // callers are expected to handle a missing result.
        return jniScanBitmap(bitmap, shouldRecognize)
    }

    private external fun jniScanBitmap(bitmap: Bitmap, shouldRecognize: Boolean): IdScanResult

    fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean): IdScanResult? {
        return jniScanJpeg(jpeg, shouldRecognize)
    }

    private external fun jniScanJpeg(jpeg: ByteArray, shouldRecognize: Boolean): IdScanResult

    /**
     * orientation defaults to 0 and finderRect to null. Because shouldRecognize comes last and has
     * no default, a caller who relies on those defaults must pass shouldRecognize by name.
     */
    fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int = 0,
        finderRect: Rect? = null,
        shouldRecognize: Boolean
    ): IdScanResult? {
        return jniScanNv21(nv21, width, height, orientation, finderRect, shouldRecognize)
    }

    private external fun jniScanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect?,
        shouldRecognize: Boolean
    ): IdScanResult
}
