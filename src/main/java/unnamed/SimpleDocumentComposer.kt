/*
 * Turns a scanned document's pages into one PDF at DocumentStore's file for its id and name:
 * imageFileOf picks each page's image, each image gets its own PDF page in list order, and the
 * file is written only after the last page.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes a PDF with one page per scanned page, each PDF page the size of its image (in points, one
 * pixel a point): the page's document image (cropped, filtered), or its original when there is
 * none yet.
 */
class SimpleDocumentComposer(
    private val documentStoreStrategy: DocumentStore,
    private val pageFileStorage: PageRepository,
) : Composer {

    @Throws(IOException::class)
    override fun compose(document: Document, pages: List<Page>, composerConfig: ComposerConfig) {
        val pdf = PdfDocument()
        try {
            pages.forEachIndexed { index, page ->
                val file = imageFileOf(page)
                // An image that can't be decoded ends compose before anything is written.
                val bitmap = BitmapFactory.decodeFile(file.path)
                    ?: throw IOException("Cannot read the image of page ${page.pageId}: $file")
                try {
                    // Page numbers start at 1, and a 1200 x 1600 image gives a 1200 x 1600-point
                    // page.
                    val pdfPage = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
                    pdfPage.canvas.drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                    pdf.finishPage(pdfPage)
                } finally {
                    // Freed even when drawing throws, so at most one bitmap is held at a time.
                    bitmap.recycle()
                }
            }
            val destination = documentStoreStrategy.getDocumentFile(document.id, document.name)
            destination.parentFile?.mkdirs()
            FileOutputStream(destination).use { pdf.writeTo(it) }
        } finally {
            pdf.close()
        }
    }

    private fun imageFileOf(page: Page): File {
        // The original is taken without checking that it exists; a missing one fails at decoding.
        val document = File(pageFileStorage.getPageImageUri(page.pageId, PageRepository.PageType.DOCUMENT).path!!)
        return if (document.exists()) document
        else File(pageFileStorage.getPageImageUri(page.pageId, PageRepository.PageType.ORIGINAL).path!!)
    }
}
