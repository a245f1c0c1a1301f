// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.ui.camera.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/** Turns a camera image into JPEG bytes, cropped to its crop rectangle. */
object CameraXImageUtils {
    class CodecFailedException(message: String, val failureType: FailureType = FailureType.UNKNOWN) :
        Exception(message) {
        enum class FailureType { ENCODE_FAILED, DECODE_FAILED, UNKNOWN }
    }

    @JvmStatic
    @Throws(CodecFailedException::class)
    fun imageToJpegByteArray(image: ImageProxy): ByteArray = when (image.format) {
        ImageFormat.JPEG -> jpegImageToJpegByteArray(image)
        ImageFormat.YUV_420_888 -> yuvImageToJpegByteArray(image)
        else -> throw CodecFailedException("Unsupported image format " + image.format)
    }

    private fun jpegImageToJpegByteArray(image: ImageProxy): ByteArray {
        val buffer = image.planes[0].buffer
        val data = ByteArray(buffer.remaining())
        buffer.rewind()
        buffer.get(data)
        val crop = image.cropRect
        if (crop.left == 0 && crop.top == 0 && crop.width() == image.width && crop.height() == image.height) {
            return data
        }
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            ?: throw CodecFailedException("Decode byte array failed", CodecFailedException.FailureType.DECODE_FAILED)
        val cropped = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height())
        val out = ByteArrayOutputStream()
        if (!cropped.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            throw CodecFailedException("Encode bitmap failed", CodecFailedException.FailureType.ENCODE_FAILED)
        }
        return out.toByteArray()
    }

    private fun yuvImageToJpegByteArray(image: ImageProxy): ByteArray {
        val nv21 = PreviewImageUtilNv21.convert(image)
        val crop = image.cropRect
        val out = ByteArrayOutputStream()
        val yuv = YuvImage(nv21, ImageFormat.NV21, crop.width(), crop.height(), null)
        if (!yuv.compressToJpeg(Rect(0, 0, crop.width(), crop.height()), 100, out)) {
            throw CodecFailedException("YuvImage failed to encode jpeg.", CodecFailedException.FailureType.ENCODE_FAILED)
        }
        return out.toByteArray()
    }

    /** NV21 bytes of the crop rectangle of a YUV_420_888 image. */
    private object PreviewImageUtilNv21 {
        fun convert(image: ImageProxy): ByteArray {
            val crop = image.cropRect
            val width = crop.width()
            val height = crop.height()
            val planes = image.planes
            val data = ByteArray(width * height * 3 / 2)
            for (i in 0 until 3) {
                val plane = planes[i]
                val buffer = plane.buffer
                val shift = if (i == 0) 0 else 1
                val w = width shr shift
                val h = height shr shift
                val offset = when (i) { 0 -> 0; 1 -> width * height + 1; else -> width * height }
                val stride = if (i == 0) 1 else 2
                for (row in 0 until h) {
                    for (col in 0 until w) {
                        val index = plane.rowStride * ((crop.top shr shift) + row) +
                            plane.pixelStride * ((crop.left shr shift) + col)
                        data[offset + (row * w + col) * stride] = buffer.get(index)
                    }
                }
            }
            return data
        }
    }
}
