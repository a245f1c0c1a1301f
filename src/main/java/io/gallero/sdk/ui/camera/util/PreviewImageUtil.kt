/*
 * Turns camera frames into bitmaps in two steps: convertYUV420toNV21 copies the cropped planes of
 * an ImageProxy into one NV21 byte array, and convertNV21ToBitmap turns such an array into a
 * Bitmap. The second step compresses the frame to JPEG at quality 100, decodes it again, and
 * rotates it if asked. Both methods keep no state between calls.
 */
package io.gallero.sdk.ui.camera.util


import androidx.camera.core.ImageProxy
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic
object PreviewImageUtil {
    @JvmStatic
    fun convertNV21ToBitmap(nv21Image: ByteArray, imageWidth: Int, imageHeight: Int, imageOrientation: Int = 0): Bitmap {
        val bitmap: Bitmap
        val compressedToJpg = ByteArrayOutputStream().use { baos ->
            YuvImage(nv21Image, ImageFormat.NV21, imageWidth, imageHeight, null).compressToJpeg(
                    Rect(
                            0, 0,
                            imageWidth, imageHeight
                    ), 100, baos
            )
            baos.toByteArray()
        }
        bitmap = BitmapFactory.decodeByteArray(compressedToJpg, 0, compressedToJpg.size)

        // rotate the decoded jpeg to the requested orientation
        if (imageOrientation != 0) {
            val matrix = Matrix().apply { postRotate(imageOrientation.toFloat()) }
            // The source area is the whole decoded image, so only the matrix rotation changes the
            // result.
            return Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false)
        } else {
            return bitmap
        }
    }

    /**
     * Converts YUV420 image data to NV21.
     */
    @JvmStatic
    fun convertYUV420toNV21(image: ImageProxy): ByteArray {
        val crop = image.cropRect
        val format = image.format
        val width = crop.width()
        val height = crop.height()
        val planes = image.planes
        // Sized from the crop rather than the full buffer; at 12 bits per pixel, a 4x2 crop gives
        // 12 bytes: 8 luma bytes and 4 chroma bytes.
        val data = ByteArray(width * height * ImageFormat.getBitsPerPixel(format) / 8)
        // One row of the luma plane is large enough for any strided row read below, since chroma
        // rows are half as wide.
        val rowData = ByteArray(planes[0].rowStride)
        var channelOffset = 0
        var outputStride = 1
        for (i in planes.indices) {
            when (i) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> {
                    channelOffset = width * height + 1
                    outputStride = 2
                }
                2 -> {
                    channelOffset = width * height
                    outputStride = 2
                }
            }
            val plane = planes[i]
            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            // Chroma planes are subsampled by two in both directions, so their width, height and
            // crop offsets are halved.
            val shift = if (i == 0) 0 else 1
            val w = width shr shift
            val h = height shr shift
            buffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
            for (row in 0 until h) {
                var length: Int
                // Bulk copy only when both input and output are contiguous, which in practice is
                // the luma plane, since chroma output always uses stride 2.
                if (pixelStride == 1 && outputStride == 1) {
                    length = w
                    buffer[data, channelOffset, length]
                    channelOffset += length
                } else {
                    // Reads only up to the last needed sample instead of a full pixelStride*w, so
                    // the final row never asks for bytes past the buffer's end.
                    length = (w - 1) * pixelStride + 1
                    buffer[rowData, 0, length]
                    for (col in 0 until w) {
                        data[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                }
                // The skip is left out after the last row because moving the position beyond the
                // buffer limit would throw.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return data
    }
}
