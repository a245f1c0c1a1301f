package unnamed

import android.content.Context
import io.gallero.sdk.process.ImageFilterType
import java.io.File
import java.io.IOException

/**
 * The files of the scanner's pages: one directory per page id under [pagesDirectory], holding the
 * original image, the cropped document image, its unfiltered copy and a preview of each, plus one
 * preview per image filter tried on the page. Only paths are made here; PageRepository and
 * ScannedPageFactory write and read the files.
 */
class PageStorage(val pagesDirectory: File) {

    /** The pages of the app: "gallero/pages" in the app's internal files. */
    constructor(context: Context) : this(File(File(context.filesDir, "gallero"), "pages"))

    fun getPageDirectory(pageId: String): File = File(pagesDirectory, pageId)

    fun getOriginalImage(pageId: String): File = File(getPageDirectory(pageId), "original.jpg")

    fun getDocumentImage(pageId: String): File = File(getPageDirectory(pageId), "document.jpg")

    fun getUnfilteredDocumentImage(pageId: String): File =
        File(getPageDirectory(pageId), "document_unfiltered.jpg")

    fun getOriginalImagePreview(pageId: String): File =
        File(getPageDirectory(pageId), "original_preview.jpg")

    fun getDocumentImagePreview(pageId: String): File =
        File(getPageDirectory(pageId), "document_preview.jpg")

    fun getUnfilteredDocumentImagePreview(pageId: String): File =
        File(getPageDirectory(pageId), "document_unfiltered_preview.jpg")

    /** The preview of the page's document image with [filter] applied. */
    fun getFilteredImagePreview(pageId: String, filter: ImageFilterType): File =
        File(getPageDirectory(pageId), "filtered_preview_" + filter.name.lowercase() + ".jpg")

    /** The ids of the stored pages (their directory names). */
    @Throws(IOException::class)
    fun getPageIds(): List<String> {
        if (!pagesDirectory.exists()) return emptyList()
        val files = pagesDirectory.listFiles() ?: throw IOException("Cannot list $pagesDirectory")
        return files.filter { it.isDirectory }.map { it.name }
    }
}
