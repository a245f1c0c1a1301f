package unnamed


import androidx.annotation.Keep
import androidx.work.Logger
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.ImageProcessor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import kotlin.math.max

/**
 * Builds a page from a bitmap, writing every image file under a directory keyed by a fresh random
 * page id.
 */
class ScannedPageFactory(
    private val contourDetector: ContourDetector,
    private val pageStorage: PageStorage,
    private val pageStorageSettings: ImageCompressionOptions,
    private val imageProcessor: ImageProcessor) {

    private val logger: AppLogger = DefaultLogger()

    /**
     * Configuration of a page to create.
     *
     * @property imageScale A scale factor of the source image.
     * @property imageOrientation A clockwise rotation degree angle from the source image.
     * @property createPreview If true a page with a preview will be created,
     * otherwise without preview.
     * @property createDocument If true a page with a document image will be created,
     * otherwise without document image.
     * @property requiredAspectRatios List of desired aspect rations used for detection.
     * @property rectOfInterest An area on the source image where to detect a scan object. This is a
     * relative rect corresponding to a rect of original frame size.
     * @property documentImageSizeLimit Define output image size for the CROP operation.
     * The cropped image is scaled to this size if both width and height are set.
     */
    data class PageConfiguration(
        val createPreview: Boolean = true,
        val createDocument: Boolean = false,
        val documentImageSizeLimit: Size = Size(),
        val imageScale: Float = 1.0f,
        val imageOrientation: Int = 0,
        val requiredAspectRatios: MutableList<PageAspectRatio> = mutableListOf(),
        val rectOfInterest: RectF = RectF(0f, 0f, 1f, 1f)
    ) {
        companion object {
            @JvmStatic
            fun getDefault() = PageConfiguration()
        }

        // Int.MAX_VALUE in either dimension means no size limit for the cropped document image.
        data class Size(val width: Int = Int.MAX_VALUE, val height: Int = Int.MAX_VALUE) : Serializable
    }

    /**
     * Writes the original and, if configured, the preview; document, copy, document preview and
     * thumbnail are written only when createDocument is true.
     */
    fun createPage(srcImage: Bitmap, configuration: PageConfiguration): Page {
        //region Create and clear a page storage
        val pageId = UUID.randomUUID().toString()
        // Emptied first so the directory holds only files written by this call.
        pageStorage.getPageDirectory(pageId).apply { deleteRecursively(); mkdirs() }
        //endregion
        //region Rotation and Scaling with Matrix
        var handledBitmap = srcImage
        // Only a positive orientation or a non-unit scale produces a new bitmap; otherwise the
        // source bitmap is saved as is.
        if (configuration.imageOrientation > 0 || configuration.imageScale != 1.0f) {
            val matrix = Matrix()
            if (configuration.imageOrientation > 0) {
                // Rotation is set first and scaling appended after it, so the rotated image is
                // then scaled; createBitmap sizes the result to the transformed bounds, so 90
                // degrees swaps width and height.
                matrix.setRotate(
                    configuration.imageOrientation.toFloat(),
                    srcImage.width / 2f,
                    srcImage.height / 2f
                )
            }
            if (configuration.imageScale != 1.0f) {
                matrix.postScale(configuration.imageScale, configuration.imageScale)
            }
            handledBitmap = Bitmap.createBitmap(srcImage, 0, 0, srcImage.width, srcImage.height, matrix, false)
        }
        //endregion
        //region Save original page image
        val orig = handledBitmap
        saveBitmap(pageStorage.getOriginalImage(pageId), orig)
        //endregion
        //region Create the page preview
        if (configuration.createPreview) {
            // The longer side is fitted to maxSize, e.g. maxSize 1000 on 4000x3000 gives 0.25 and
            // 1000x750; smaller images are enlarged.
            val scale = pageStorageSettings.maxSize.toDouble() / max(orig.height, orig.width)
            val scaledBitmap = Bitmap.createScaledBitmap(orig, (orig.width * scale).toInt(), (orig.height * scale).toInt(), false)
            saveBitmap(pageStorage.getOriginalImagePreview(pageId), scaledBitmap)
        }
        //endregion
        //region Detect the document contour and apply the CropOperation
        var polygon = AspectRatios.all()
        // Kept when no document is requested or the detector returns null.
        var detectionResult = DetectionResult.ERROR_NOTHING_DETECTED
        if (configuration.createDocument) {
            //region Required aspect ratios and autodetection
            contourDetector.setRequiredAspectRatios(configuration.requiredAspectRatios)
            //endregion
            //region Rectangle of interest
            contourDetector.setRectOfInterest(configuration.rectOfInterest)
            //endregion
            detectionResult = contourDetector.detect(orig) ?: detectionResult
            detectionResult.let {
                // Keep the default polygon unless a usable contour was detected
                if (it != DetectionResult.ERROR_NOTHING_DETECTED
                    && it != DetectionResult.ERROR_TOO_DARK
                    && it != DetectionResult.ERROR_TOO_NOISY
                ) {
                    // On the listed errors the polygon keeps its initial value; a null detector
                    // polygon becomes an empty list.
                    polygon = contourDetector.polygonF ?: emptyList()
                }
            }
            //region crop
            val cropOperation = CropOperation(polygon)
            // A null crop result returns an empty Page, while the original and preview files
            // already written stay on disk.
            var cropped = imageProcessor.processBitmap(orig, listOf(cropOperation)) ?: return Page()
            //endregion
            //region Save the document image, copy and preview
            //region Scale if the limit is set
            configuration.documentImageSizeLimit.let {
                // Scaling happens only when both width and height are set.
                if (it.height != Integer.MAX_VALUE && it.width != Integer.MAX_VALUE) {
                    cropped = BitmapScaler.scale(cropped, it.width, it.height)
                }
            }
            //endregion
            saveBitmap(pageStorage.getDocumentImage(pageId), cropped)
            // The copy starts identical to the document image.
            saveBitmap(pageStorage.getUnfilteredDocumentImage(pageId), cropped)
            if (configuration.createPreview) {
                // The document preview and thumbnail are written from the same scaled bitmap.
                val scale = pageStorageSettings.maxSize.toDouble() / max(cropped.height, cropped.width)
                val scaledBitmap = Bitmap.createScaledBitmap(
                    cropped, (cropped.width * scale).toInt(),
                    (cropped.height * scale).toInt(), false
                )
                //region Save the document preview
                saveBitmap(pageStorage.getDocumentImagePreview(pageId), scaledBitmap)
                //endregion
                //region Save the thumbnail
                saveBitmap(pageStorage.getUnfilteredDocumentImagePreview(pageId), scaledBitmap)
                //endregion
            }
        }
        //endregion
        return Page(
            pageId,
            polygon,
            detectionStatus = detectionResult,
            documentImageSizeLimit = Page.Size(configuration.documentImageSizeLimit.width, configuration.documentImageSizeLimit.height)
        )
        //endregion
    }

    /**
     * decodeByteArray returns null for undecodable bytes, which then fails createPage's non-null
     * parameter check.
     */
    fun createPageFromBytes(srcImage: ByteArray, configuration: PageConfiguration): Page {
        val options = BitmapFactory.Options()
        val srcBitmap = BitmapFactory.decodeByteArray(srcImage, 0, srcImage.size, options)
        return createPage(srcBitmap, configuration)
    }

    fun savePreview(previewFile: File, bitmap: Bitmap): Bitmap {
        val scale = pageStorageSettings.maxSize.toDouble() / max(bitmap.height, bitmap.width)
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(), false
        )
        saveBitmap(previewFile, scaledBitmap)
        return scaledBitmap
    }

    fun savePreviewFromBytes(previewFile: File, image: ByteArray): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        val scale = pageStorageSettings.maxSize.toDouble() / max(bitmap.height, bitmap.width)
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(), false
        )
        saveBitmap(previewFile, scaledBitmap)
        return scaledBitmap
    }

    /**
     * Missing pages are ignored; an IOException is only logged.
     */
    fun deletePageFiles(page: Page) {
        try {
            val pageDir = pageStorage.getPageDirectory(page.pageId)
            if (pageDir.exists() && pageDir.isDirectory) {
                pageDir.deleteRecursively()
            }
        } catch (ex: IOException) {
            logger.logException(ex)
        }
    }

    /**
     * IO errors are logged, never rethrown, so callers cannot tell a failed write; the stream is
     * always closed.
     */
    fun saveBitmap(file: File, bitmap: Bitmap) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            // Must stay exhaustive over ImageFormat because the result is used as a value.
            val format = when (pageStorageSettings.format) {
                ImageFormat.JPG -> Bitmap.CompressFormat.JPEG
                ImageFormat.PNG -> Bitmap.CompressFormat.PNG
            }
            // For PNG the quality value is ignored since the format is lossless.
            bitmap.compress(format, pageStorageSettings.quality, out)
        } catch (ex: IOException) {
            logger.logException(ex)
        } finally {
            StreamUtils.closeQuietly(out)
        }
    }

    fun saveBytesAsBitmap(file: File, bitmap: ByteArray) {
        val skBitmap = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size, BitmapFactory.Options())
        saveBitmap(file, skBitmap)
    }
}
