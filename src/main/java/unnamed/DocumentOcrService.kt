/*
 * Composes a document by running OCR over its pages when the OCR license feature is active,
 * storing the recognized text and marking OCR as done on the document. compose checks the license
 * and loads the OCR languages, then runOcr goes through logOcrStart to recognizeText, which drives
 * a renderer session page by page. Any IOException on that path, including missing language blobs,
 * falls back to the simple composer. When the license check fails, compose returns without
 * composing at all.
 */
package unnamed

import android.os.SystemClock
import io.gallero.sap.SapManager
import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page
import java.io.IOException
import io.gallero.sap.LicenseFeature

class DocumentOcrService(
    private val documentStoreStrategy: DocumentStore,
    private val blobManager: BlobManager2,
    private val pdfRenderer: DocumentOcr,
    private val simpleComposer: SimpleDocumentComposer,
    private val sapManager: SapManager,
    private val ocrSettings: OcrSettings
) : Composer {

    private val logger = LoggerFactory2.create()

    @Throws(IOException::class)
    override fun compose(document: Document, pages: List<Page>, composerConfig: ComposerConfig) {
        if (!sapManager.checkLicenseStatus(LicenseFeature.OCR)) return

        try {
            val start = SystemClock.elapsedRealtime()

            val languages = blobManager.getOcrLanguages()

            if (languages.isEmpty()) {
                logger.info("OCR", "OCR languages blobs are not available - abort OCR")
                // Thrown only to reach the catch below, which switches to composing without OCR.
                throw IOException("OCR languages blobs are not available")
            }

            val ocrText = runOcr(document, pages.toMutableList(), languages)

            saveOcrResult(document, ocrText)

            logElapsedTime(document, start)
        } catch (e: IOException) {
            // fall back to composing without OCR
            simpleComposer.compose(document, pages, composerConfig)
        }
    }

    @Throws(IOException::class)
    private fun runOcr(
        document: Document,
        pages: MutableList<Page>,
        languages: Set<Language>
    ): String {
        return logOcrStart(document, pages, languages)
    }

    @Throws(IOException::class)
    private fun recognizeText(
        document: Document,
        pages: MutableList<Page>,
        languages: Set<Language>
    ): String {
        val session = pdfRenderer.createSession(document, pages.toTypedArray(), languages, ocrSettings)
        try {
            // Pages are processed until processNextPage returns false, and the text read after the
            // loop is the result.
            while (session.processNextPage()) {
                logger.info("OCR", "Page rendered: ${session.detectedText}")
            }
            return session.detectedText
        } finally {
            // The session is closed even when a page fails, before the IOException reaches the
            // fallback in compose.
            session.close()
        }
    }

    @Throws(IOException::class)
    private fun logOcrStart(document: Document, pages: MutableList<Page>, languages: Set<Language>): String {
        logger.info("OCR", "Starting OCR with languages: $languages")
        return recognizeText(document, pages, languages)
    }

    private fun saveOcrResult(document: Document, ocrText: String) {
        document.ocrStatus = OcrStatus.DONE
        document.ocrText = ocrText
        logDocumentLanguage(document)
    }

    private fun logDocumentLanguage(document: Document) {
        if (document.language != null) {
            logger.info("OCR", "Document language assigned: ${document.language?.code}")
        }
    }

    private fun logElapsedTime(document: Document, startTime: Long) {
        // Elapsed time is logged only when the document has a language, and 2500 ms prints as 2.5
        // sec.
        if (document.language != null) {
            val duration = SystemClock.elapsedRealtime() - startTime
            logger.info("OCR", "Ocr total: ${duration / 1000f} sec")
        }
    }
}
