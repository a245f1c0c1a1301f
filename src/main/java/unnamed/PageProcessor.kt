/*
 * Edits a stored page's images. It reads a page image through PageRepository by page id and
 * PageType, loads it as a Bitmap, runs an ordered list of ImageProcessor operations (crop, filter,
 * tunes, rotate) on it, and writes the results back with replacePageImages. ORIGINAL is the source
 * for contour detection, rotation and cropping, UNFILTERED_DOCUMENT is the source for filtering
 * and previews, and DOCUMENT holds the filtered result. Edit methods return a copy of the Page
 * with the new settings or polygon. detectContour, rotatePage and cropAndRotate also drop cached
 * filtered previews, and intermediate bitmaps are recycled once they are written.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.provider.MediaStore
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.Operation
import io.gallero.sdk.process.RotateOperation
import io.gallero.sdk.process.TuneOperation
import unnamed.PageRepository.PageType
import java.io.File
import java.io.IOException
import kotlin.math.abs

class PageProcessor(
        var ctx: Context,
        val pageFileStorage: PageRepository,
        val contourDetector: ContourDetector,
        val imageProcessor: ImageProcessor
) {

    /**
     * Re-runs filtering with the page's stored tunes and filter order, changing only the filter
     * type.
     */
    @Throws(IOException::class)
    fun reapplyFilter(page: Page, filter: ImageFilterType): Page {
        return applyFilterToDocument(page, filter, page.tunes, page.filterOrder)
    }

    @Throws(IOException::class)
    fun applyFilterToDocument(
            page: Page,
            filter: ImageFilterType,
            tunes: List<TuneOperation>,
            filterOrder: Int
    ): Page {
        // Filtering always starts from the unfiltered crop, so repeated filter changes do not
        // stack on an already filtered DOCUMENT image. A missing file fails with IOException
        // before any decoding.
        val unfilteredDocumentImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.UNFILTERED_DOCUMENT)
        if (!File(unfilteredDocumentImageUri.path).exists()) {
            throw IOException("Unfiltered document image does not exists for this page.")
        }

        val unfilteredImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, unfilteredDocumentImageUri)
        val filteredDocument = imageProcessor.processBitmap(
                unfilteredImage,
                buildOperations(filterOrder, filter, tunes)
        )
                ?: throw IOException("Unable to apply filter and tunes")
        // Only DOCUMENT is overwritten, so UNFILTERED_DOCUMENT stays available as the source for
        // later filter changes.
        pageFileStorage.replacePageImages(filteredDocument, page.pageId, PageType.DOCUMENT)
        filteredDocument.recycle()

        // The filter, tunes and filterOrder passed in are all recorded on the returned page.
        return page.copy(filter = filter, tunes = tunes, filterOrder = filterOrder)
    }

    /**
     * Finds the document outline in the ORIGINAL image. When one is found, it regenerates DOCUMENT
     * and UNFILTERED_DOCUMENT from that outline, using the page's filter, tunes and size limit.
     */
    @Throws(IOException::class)
    fun detectContour(page: Page): Page {
        val originalImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.ORIGINAL)
        if (!File(originalImageUri.path).exists()) {
            throw IOException("Original image does not exists for this page.")
        }

        val originalImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, originalImageUri)
        // A null result means nothing was detected, and the page is returned unchanged without
        // touching any stored file.
        val detectResult = contourDetector.detect(originalImage)

        if (null != detectResult) {
            // The polygon is read from the detector after detect has run, so it belongs to this
            // call's image. A null polygon becomes an empty list.
            val detectedPolygon: List<PointF> = (contourDetector.polygonF ?: emptyList())
            val cropped = processWithOperations(imageProcessor, originalImage, detectedPolygon, page)

            // Same rule as scaleToLimit: if either side equals Integer.MAX_VALUE there is no
            // limit, and the crop keeps its size.
            val filteredScaled =
                    if (page.documentImageSizeLimit.height != Integer.MAX_VALUE && page.documentImageSizeLimit.width != Integer.MAX_VALUE && null != cropped)
                        BitmapScaler.scale(
                                cropped,
                                page.documentImageSizeLimit.width,
                                page.documentImageSizeLimit.height
                        )
                    else
                        cropped

            if (null == filteredScaled)
                throw IOException("Unable to scale image")

            // With no filter and no tunes the filtered crop already is the unfiltered one, so the
            // same bitmap is stored for both types.
            val unfilteredScaled =
                    if (page.filter != ImageFilterType.NONE || page.tunes.isNotEmpty())
                        // The unfiltered copy is cropped again from the original, with no filter
                        // or tunes, and scaled to the same limit. The intermediate crop is
                        // recycled only when scaling produced a different bitmap, because
                        // otherwise it is the value being kept.
                        imageProcessor.processBitmap(originalImage, listOf(CropOperation(detectedPolygon)))
                                ?.let { crop ->
                                    scaleToLimit(crop, page.documentImageSizeLimit).also { if (it !== crop) crop.recycle() }
                                }
                    else
                        filteredScaled

            if (null == unfilteredScaled)
                throw IOException("Unable to crop image")

            pageFileStorage.replacePageImages(
                    filteredScaled,
                    page.pageId,
                    PageType.DOCUMENT
            )

            pageFileStorage.replacePageImages(
                    unfilteredScaled,
                    page.pageId,
                    PageType.UNFILTERED_DOCUMENT
            )

            // The stored images have changed, so previews rendered from the old unfiltered image
            // are removed.
            pageFileStorage.deleteFilteredPreviews(page.pageId)

            originalImage.recycle()
            filteredScaled.recycle()
            unfilteredScaled.recycle()

            if (null != cropped) {
                cropped.recycle()
            }

            // The detected polygon is in the original image's coordinates, and the detection
            // status comes from detect's result.
            return page.copy(
                    polygon = detectedPolygon,
                    detectionStatus = detectResult
            )
        }

        return page
    }

    /**
     * Rotates every stored image of the page by the same angle. ORIGINAL must exist, while
     * DOCUMENT and UNFILTERED_DOCUMENT are rotated only when their files exist.
     */
    @Throws(IOException::class)
    fun rotatePage(page: Page, times: Int): Page {
        val originalImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.ORIGINAL)
        if (!File(originalImageUri.path).exists()) {
            throw IOException("Original image does not exists for this page.")
        }

        // times counts quarter turns; normalizeRotation turns it into degrees.
        val degrees = normalizeRotation(times)

        val originalImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, originalImageUri)
        rotateImageFile(
                originalImage,
                degrees,
                page.pageId,
                PageType.ORIGINAL,
                imageProcessor
        )
        originalImage.recycle()

        val documentImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.DOCUMENT)
        if (File(documentImageUri.path).exists()) {
            val documentImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, documentImageUri)
            rotateImageFile(
                    documentImage,
                    degrees,
                    page.pageId,
                    PageType.DOCUMENT,
                    imageProcessor
            )
            documentImage.recycle()
        }

        val unfilteredDocumentImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.UNFILTERED_DOCUMENT)
        if (File(unfilteredDocumentImageUri.path).exists()) {
            val unfilteredDocumentImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, unfilteredDocumentImageUri)
            rotateImageFile(
                    unfilteredDocumentImage,
                    degrees,
                    page.pageId,
                    PageType.UNFILTERED_DOCUMENT,
                    imageProcessor
            )
            unfilteredDocumentImage.recycle()
        }

        pageFileStorage.deleteFilteredPreviews(page.pageId)

        // The saved polygon is rotated to match the rotated ORIGINAL. An empty polygon stays
        // empty.
        return page.copy(
                polygon = if (page.polygon.isEmpty())
                    page.polygon
                else
                    AspectRatios.rotatePolygon(page.polygon, degrees)
        )
    }

    /**
     * Rebuilds the document images from a new polygon and rotation. The polygon must be in the
     * coordinates of the current, not yet rotated ORIGINAL image.
     */
    @Throws(IOException::class)
    fun cropAndRotate(page: Page, rotation: Int, polygon: List<PointF>): Page {
        val originalImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.ORIGINAL)
        if (!File(originalImageUri.path).exists()) {
            throw IOException("Original image does not exists for this page.")
        }

        val degrees = normalizeRotation(rotation)

        val originalImage = MediaStore.Images.Media.getBitmap(ctx.contentResolver, originalImageUri)

        // Crop runs before rotate because the polygon refers to the unrotated image.
        val cropped = imageProcessor.processBitmap(originalImage, listOf(CropOperation(polygon), RotateOperation(degrees)))
                ?: throw IOException("Unable to crop and rotate")

        val scaledUnfiltered = scaleToLimit(cropped, page.documentImageSizeLimit)

        pageFileStorage.replacePageImages(scaledUnfiltered, page.pageId, PageType.UNFILTERED_DOCUMENT)
        scaledUnfiltered.recycle()

        // The filtered version is processed again from the original, not from the unfiltered
        // result: first the crop, then the filter and tunes in page order, then the rotation.
        val filtered = processWithOperations(imageProcessor, originalImage, polygon, page, degrees) ?: throw IOException("Unable to filter")

        val scaledFiltered = scaleToLimit(filtered, page.documentImageSizeLimit)

        pageFileStorage.replacePageImages(scaledFiltered, page.pageId, PageType.DOCUMENT)

        scaledFiltered.recycle()

        // ORIGINAL is rotated last, after both crops were taken from it in its old orientation.
        // Rotating it earlier would put the polygon in the wrong place.
        rotateImageFile(originalImage, degrees, page.pageId, PageType.ORIGINAL, imageProcessor)

        originalImage.recycle()

        pageFileStorage.deleteFilteredPreviews(page.pageId)

        // The returned polygon is rotated so it matches the now rotated ORIGINAL.
        return page.copy(polygon = if (polygon.isEmpty()) polygon else AspectRatios.rotatePolygon(polygon, degrees))
    }

    /**
     * If either side equals Integer.MAX_VALUE, the page has no size limit and the same bitmap
     * object is returned. Otherwise BitmapScaler produces the result.
     */
    fun scaleToLimit(bitmap: Bitmap, limit: Page.Size): Bitmap {
        return if (limit.height != Integer.MAX_VALUE && limit.width != Integer.MAX_VALUE)
            BitmapScaler.scale(
                    bitmap,
                    limit.width,
                    limit.height
            )
        else
            bitmap
    }

    /**
     * Turns a count of quarter turns into degrees with the sign flipped. For example, times = 1
     * gives -90 and then 360 - 90 = 270; times = -2 gives 180 and then 180 % 360 = 180; times = 0
     * gives 0.
     */
    fun normalizeRotation(times: Int): Int {
        var degrees = -1 * times * 90
        // A negative angle is brought into range by subtracting its size modulo 360 from 360; a
        // positive one is taken modulo 360.
        degrees = if (degrees < 0) 360 - abs(degrees) % 360 else degrees % 360

        return degrees
    }

    /**
     * Builds the full pipeline: crop first, then the page's filter and tunes in their stored
     * order, then an optional rotation. A rotation of 0 adds no step. Returns null when the
     * processor does.
     */
    fun processWithOperations(processor: ImageProcessor, bitmap: Bitmap, polygon: List<PointF>, page: Page, rotation: Int = 0): Bitmap? {
        val operations = mutableListOf<Operation>(CropOperation(polygon))
        operations.addAll(buildOperations(page.filterOrder, page.filter, page.tunes))

        if (rotation != 0) {
            operations.add(RotateOperation(rotation))
        }

        return processor.processBitmap(bitmap, operations)
    }

    /**
     * Renders a preview for a different filter, using the page's current tunes and order.
     */
    @Throws(IOException::class)
    fun generatePreview(page: Page, filter: ImageFilterType): Bitmap {
        return generateFilteredPreview(page, filter, page.tunes, page.filterOrder)
    }

    /**
     * Renders a filter preview from the UNFILTERED_DOCUMENT image without changing DOCUMENT.
     */
    @Throws(IOException::class)
    fun generateFilteredPreview(
            page: Page,
            filter: ImageFilterType,
            tuneOperations: List<TuneOperation>,
            filterOrder: Int
    ): Bitmap {
        val unfilteredDocumentImageUri = pageFileStorage.getPageImageUri(page.pageId, PageType.UNFILTERED_DOCUMENT)
        if (!File(unfilteredDocumentImageUri.path).exists()) {
            throw IOException("Unfiltered document image does not exists for this page.")
        }

        val unfiltered = MediaStore.Images.Media.getBitmap(ctx.contentResolver, unfilteredDocumentImageUri)
        val filtered = imageProcessor.processBitmap(
                unfiltered,
                buildOperations(filterOrder, filter, tuneOperations)
        ) ?: throw IOException("Unable to generate filtered preview")
        // The bitmap returned by renderFilteredImage goes back to the caller and is not recycled
        // here, so the caller must release it.
        val scaled = pageFileStorage.renderFilteredImage(filtered, page.pageId, filter)
        unfiltered.recycle()
        filtered.recycle()

        return scaled
    }

    /**
     * Places the filter among the tunes: the first index tunes run before it and the rest run
     * after. For example, tunes [a, b, c] with index 1 gives [a, filter, b, c]; index 0 puts the
     * filter first and index 3 puts it last. index must lie in 0..tunes.size, because otherwise
     * take or takeLast gets a negative count and throws IllegalArgumentException.
     */
    fun buildOperations(index: Int = 0, filter: ImageFilterType = ImageFilterType.NONE, tunes: List<TuneOperation> = emptyList()): List<Operation> {
        val operations = mutableListOf<Operation>()
        operations.addAll(tunes.take(index))
        operations.add(FilterOperation(filter))
        operations.addAll(tunes.takeLast(tunes.size - index))

        return operations
    }

    /**
     * Rotates one bitmap and overwrites the stored image of targetType with the result. The input
     * bitmap is left for the caller to recycle. Throws IOException when the processor returns
     * null.
     */
    fun rotateImageFile(image: Bitmap, degrees: Int, pageId: String, targetType: PageType, imageProcessor: ImageProcessor) {
        val rotated = imageProcessor.processBitmap(image, listOf(RotateOperation(degrees)))
                ?: throw IOException("Unable to rotate")

        pageFileStorage.replacePageImages(rotated, pageId, targetType)
        rotated.recycle()
    }
}
