package io.gallero.sdk.ui.camera


import androidx.camera.core.ImageProxy
import io.gallero.sdk.ui.camera.util.CameraXImageUtils
import io.gallero.sdk.ui.camera.util.CameraXImageUtils.CodecFailedException
import java.io.IOException
import java.util.concurrent.Executor
/**
 * This class transcodes the given image into a JPEG byte array and reports the result
 * to the callback on the given executor.
 */
class JPEGImageSaver(
    private val image: ImageProxy,
    private val executor: Executor,
    val callback: OnImageProcessedCallback,
) : Runnable {

    /**
     * Both callbacks are invoked on the executor passed to the constructor, not on the thread that
     * calls run().
     */
    interface OnImageProcessedCallback {
        /**
         * @param data the JPEG-encoded bytes of the image
         */
        fun onImageSaved(data: ByteArray, rotationDegrees: Int)

        /**
         * Called when an error occurs when trying to save the photo
         *
         * @param saveError the type of the error
         * @param message   a description of the error
         * @param cause     the exception which caused the image not to be saved
         */
        fun onError(saveError: SaveError?, message: String?, cause: Throwable?)
    }

    /** Possible error types of the failure to save an image*/
    enum class SaveError {
        /**
         * An error occurred when either opening or writing to the file, or closing the output
         * stream.
         */
        FILE_IO_FAILED,

        /** The mImage fails to encode into a byte array */
        ENCODE_FAILED,

        /** The mImage fails to crop */
        CROP_FAILED,

        /** An unknown error occurred */
        UNKNOWN,
    }

    private fun postError(saveError: SaveError, message: String?, cause: Throwable?) {
        executor.execute {
            callback.onError(saveError, message, cause)
        }
    }

    private fun postSuccess(data: ByteArray, rotationDegrees: Int) {
        executor.execute {
            callback.onImageSaved(data, rotationDegrees)
        }
    }

    /**
     * Only IOException and CodecFailedException are reported through onError. Any other exception
     * leaves run() with no callback posted.
     */
    override fun run() {
        var saveError: SaveError? = null
        var message: String? = null
        var cause: Throwable? = null
        var data: ByteArray? = null

        try {
            // Transcode the image into a JPEG byte array, closing the image afterwards
            image.use {
                data = CameraXImageUtils.imageToJpegByteArray(it)
            }
        } catch (e: IOException) {
            saveError = SaveError.FILE_IO_FAILED
            message = "Failed to write or close the file"
            cause = e
        } catch (e: CodecFailedException) {
            cause = e
            when (e.failureType) {
                CodecFailedException.FailureType.ENCODE_FAILED -> {
                    saveError = SaveError.ENCODE_FAILED
                    message = "Failed to encode mImage"
                }

                // A decode failure is reported as CROP_FAILED.
                CodecFailedException.FailureType.DECODE_FAILED -> {
                    saveError = SaveError.CROP_FAILED
                    message = "Failed to crop mImage"
                }

                else -> {
                    saveError = SaveError.UNKNOWN
                    message = "Failed to transcode mImage"
                }
            }
        }

        // Call onError() or onImageSaved() callback
        if (saveError != null) {
            postError(saveError, message, cause)
        } else if (data != null) {
            val rotationDegrees = image.imageInfo.rotationDegrees
            postSuccess(data, rotationDegrees)
        }
    }
}
