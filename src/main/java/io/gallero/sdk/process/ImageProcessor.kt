package io.gallero.sdk.process

import android.graphics.Bitmap
import android.graphics.PointF
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.gallero.sdk.core.processor.ImageProcessor as CoreImageProcessor
import io.gallero.sdk.process.adapter.ImageFilterTuneTypeAdapter
import io.gallero.sdk.process.adapter.ImageFilterTypeAdapter
import io.gallero.sdk.process.adapter.PointFAdapter
import io.gallero.sdk.util.Disposable

/**
 * Utility class to apply some predefined image post-processing operations for images.
 */
class ImageProcessor : Disposable {

    /**
     * Only a holder for integer tune constants: abstract with a private constructor, so it can
     * never be instantiated or subclassed outside.
     */
    abstract class FilterTuneType private constructor() {
        companion object {
            const val IMAGE_TUNE_BRIGHTNESS = 0
            const val IMAGE_TUNE_CONTRAST = 1
            const val IMAGE_TUNE_SATURATION_BALANCE_LOWER_OFFSET = 2
            const val IMAGE_TUNE_SATURATION_BALANCE_UPPER_OFFSET = 3
            const val IMAGE_TUNE_VIBRANCE = 4
            const val IMAGE_TUNE_BLACK_POINT = 5
            const val IMAGE_TUNE_WHITE_POINT = 6
            const val IMAGE_TUNE_SATURATION = 7
            const val IMAGE_TUNE_TINT = 8
            const val IMAGE_TUNE_TEMPERATURE = 9
            const val IMAGE_TUNE_SHADOW = 10
            const val IMAGE_TUNE_HIGHLIGHTS = 11
            const val IMAGE_TUNE_SPECIAL_CONTRAST = 12
            const val IMAGE_TUNE_WHITE_POINT_ZERO_BASED = 13
            const val IMAGE_TUNE_BLACK_POINT_ZERO_BASED = 14
            const val IMAGE_TUNE_CONTRAST_ZERO_BASED = 15
            const val IMAGE_TUNE_COMBINED_WHITE_BLACK_POINT = 16
            const val IMAGE_TUNE_COMBINED_SATURATION_ZERO_BASED = 17
        }
    }

    /**
     * Operations cross to the core processor as JSON, so these adapters define the wire form of
     * PointF, ImageFilterTuneType and ImageFilterType values.
     */
    private var adapter: Gson = GsonBuilder()
        .registerTypeAdapter(PointF::class.java, PointFAdapter())
        .registerTypeAdapter(ImageFilterTuneType::class.java, ImageFilterTuneTypeAdapter())
        .registerTypeAdapter(ImageFilterType::class.java, ImageFilterTypeAdapter())
        .create()

    private var coreImageProcessor: CoreImageProcessor? = null
    /**
     * Guards every read and write of coreImageProcessor, so dispose() cannot release it while a
     * process call is using it.
     */
    private val mutex = Any()

    /**
     * After dispose() the instance stays usable: the next process call sees null and creates a
     * fresh core processor.
     */
    override fun dispose() {
        synchronized(mutex) {
            coreImageProcessor?.dispose()
            coreImageProcessor = null
        }
    }

    /**
     * Applies a list of given image post-processing operations [operations] to the given [image].
     *
     * @param image the original image as [Bitmap]
     * @param operations a list of [Operation] to apply to the given [image]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    @Deprecated(message = "Deprecated in favor of explicitly named method", replaceWith = ReplaceWith("processBitmap(image, operations, forceCpu)"))
    fun process(image: Bitmap, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        // Kept only as an alias; behaviour is identical to processBitmap.
        return processBitmap(image, operations, forceCpu)
    }

    /**
     * Applies a list of given image post-processing operations [operations] to the given [image].
     *
     * @param image the original image as [Bitmap]
     * @param operations a list of [Operation] to apply to the given [image]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processBitmap(image: Bitmap, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        synchronized(mutex) {
            // A core processor is created lazily under the lock; it is null on first use and again
            // after dispose().
            if (coreImageProcessor == null || coreImageProcessor!!.isReady) {
                coreImageProcessor = CoreImageProcessor()
            }
            // The list is serialized in order, so operations are applied as listed; a null result
            // from the core processor is returned unchanged.
            return coreImageProcessor!!.processBitmap(image, adapter.toJson(operations), forceCpu)
        }
    }

    /**
     * Applies a list of given image post-processing operations [operations] to the given JPEG image data [jpeg].
     *
     * @param jpeg the original image as jpeg data
     * @param operations a list of [Operation] to apply to the given [jpeg]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processJpeg(jpeg: ByteArray, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        synchronized(mutex) {
            // Same lazy creation as processBitmap, under the same lock.
            if (coreImageProcessor == null || coreImageProcessor!!.isReady) {
                coreImageProcessor = CoreImageProcessor()
            }
            return coreImageProcessor!!.processJpeg(jpeg, adapter.toJson(operations), forceCpu)
        }
    }

    /**
     * Applies a list of given image post-processing operations [operations] to the given image data [nv21]
     * in YUV NV21 format.
     *
     * @param nv21 the original image as nv21 format
     * @param width the width of the image
     * @param height the height of the image
     * @param operations a list of [Operation] to apply to the given [nv21]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processNv21(nv21: ByteArray, width: Int, height: Int, operations: List<Operation>, forceCpu: Boolean = false): Bitmap? {
        synchronized(mutex) {
            if (coreImageProcessor == null || coreImageProcessor!!.isReady) {
                coreImageProcessor = CoreImageProcessor()
            }
            // width and height describe the raw NV21 buffer, which carries no dimensions of its
            // own.
            return coreImageProcessor!!.processNv21(nv21, width, height, adapter.toJson(operations), forceCpu)
        }
    }

    /**
     * Applies the given image post-processing operation [operation] to the given [image].
     *
     * @param image the original image as [Bitmap]
     * @param operation an [Operation] to apply to the given [image]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processBitmap(image: Bitmap, operation: Operation, forceCpu: Boolean = false): Bitmap? {
        // A single operation is wrapped in a one-element list and follows the same locked path.
        return processBitmap(image, listOf(operation), forceCpu)
    }

    /**
     * Applies the given image post-processing operation [operation] to the given JPEG image data [jpeg].
     *
     * @param jpeg the original image as jpeg data
     * @param operation an [Operation] to apply to the given [jpeg]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processJpeg(jpeg: ByteArray, operation: Operation, forceCpu: Boolean = false): Bitmap? {
        return processJpeg(jpeg, listOf(operation), forceCpu)
    }

    /**
     * Applies the given image post-processing operation [operation] to the given image data [nv21]
     * in YUV NV21 format.
     *
     * @param nv21 the original image as nv21 format
     * @param width the width of the image
     * @param height the height of the image
     * @param operation an [Operation] to apply to the given [nv21]
     * @param forceCpu if true, the processing is forced onto the CPU.
     */
    fun processNv21(nv21: ByteArray, width: Int, height: Int, operation: Operation, forceCpu: Boolean = false): Bitmap? {
        return processNv21(nv21, width, height, listOf(operation), forceCpu)
    }
}
