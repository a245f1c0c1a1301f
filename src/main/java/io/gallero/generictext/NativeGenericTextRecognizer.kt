/*
 * Wraps a native text recognizer behind a long handle that ctor returns during construction. Every
 * public method forwards to an external function with that handle as its first argument. The
 * handle is released in finalize through dtor. Configuration is kept locally and also pushed to
 * the native side.
 */
package io.gallero.generictext

import android.graphics.Rect

class NativeGenericTextRecognizer(genericTextRecognizerModelDirectoryPath: String, tessDataPath: String) {

    companion object {
        const val DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT = 2
        const val DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT = 3
    }

    /**
     * Starts from the companion defaults; this initial value is not sent to native code, only
     * values passed to setConfiguration are.
     */
    private var latestConfig: NativeGenericTextRecognizerConfig = NativeGenericTextRecognizerConfig(DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT, DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT, false)

    private val nativeImpl: Long = ctor(genericTextRecognizerModelDirectoryPath, tessDataPath)

    fun cleanRecognitionQueue() {
        jniCleanRecognitionQueue(nativeImpl)
    }

    /**
     * After dtor runs, the handle must not be passed to any external function again.
     */
    fun finalize() {
        dtor(nativeImpl)
    }

    /**
     * The result is nullable. Orientation defaults to 0, and finderRect defaults to null.
     */
    fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int = 0, finderRect: Rect? = null): NativeTextRecognitionResult? {
        return jniScanNv21(nativeImpl, nv21, width, height, orientation, finderRect)
    }

    fun setConfiguration(config: NativeGenericTextRecognizerConfig) {
        latestConfig = config
        jniSetConfiguration(nativeImpl, config)
    }

    private external fun ctor(genericTextRecognizerModelDirectoryPath: String, tessDataPath: String): Long

    private external fun jniScanNv21(recognizerPtrValue: Long, nv21: ByteArray, nv21Width: Int, nv21Height: Int, orientation: Int, finderRect: Rect?): NativeTextRecognitionResult?

    private external fun dtor(recognizerPtrValue: Long)

    private external fun jniCleanRecognitionQueue(recognizerPtrValue: Long)

    private external fun jniSetConfiguration(recognizerPtrValue: Long, configuration: NativeGenericTextRecognizerConfig)
}
