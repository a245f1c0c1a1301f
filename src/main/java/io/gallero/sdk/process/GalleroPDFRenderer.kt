/*
 * Builds a PDF file from image URIs or from existing pages, but only when the license allows PDF
 * creation. Both paths wrap the pages in a SnappingDraft named with a random UUID, take the first
 * extracted draft, set the page size, and pass it to the processor. On success the temp directory
 * is cleaned before the PDF is returned. A failed license check or a null processing result yields
 * null.
 */
package io.gallero.sdk.process

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import io.gallero.sap.SapManager
import io.gallero.sdk.entity.SnappingDraft
import io.gallero.sdk.persistence.Page

import java.io.File
import java.util.UUID

import unnamed.Cleaner
import unnamed.DocumentDraftExtractor
import unnamed.DocumentProcessor
import io.gallero.sap.LicenseFeature
import unnamed.PageFileStorage
import unnamed.getPath

class GalleroPDFRenderer(
        private val context: Context,
        private val documentDraftExtractor: DocumentDraftExtractor,
        private val documentProcessor: DocumentProcessor,
        private val pageFileStorage: PageFileStorage,
        private val cleaner: Cleaner,
        private val sapManager: SapManager
) : PDFRenderer {
    override fun renderDocumentFromImages(imageFileUris: List<Uri>, pageSize: PDFPageSize): File? {
        // Checked before any decoding or page storage, so an unlicensed call creates no page
        // files.
        if (!sapManager.checkLicenseStatus(LicenseFeature.PDFCreation)) {
            return null
        }
        val pages = imageFileUris.map {
            // Each URI is resolved to a path and decoded fully into memory; decodeFile gives null
            // when the file can't be decoded.
            val bitmap = BitmapFactory.decodeFile(getPath(context, it))
            Page(pageFileStorage.createPageId(bitmap))
        }
        val documentDraft = documentDraftExtractor.extract(SnappingDraft(pages = pages.toMutableList()).apply {
            documentName = UUID.randomUUID().toString()
        })[0].apply {
            this.pageSize = pageSize
        }

        return documentProcessor.process(documentDraft)?.let {
            cleaner.clean(it.tempDirectory)
            it.pdfFile
        }
    }

    override fun renderDocumentFromPages(pages: List<Page>, pageSize: PDFPageSize): File? {
        if (!sapManager.checkLicenseStatus(LicenseFeature.PDFCreation)) {
            return null
        }
        val documentDraft = documentDraftExtractor.extract(SnappingDraft(pages = pages.toMutableList()).apply {
            documentName = UUID.randomUUID().toString()
        })[0].apply {
            this.pageSize = pageSize
        }

        return documentProcessor.process(documentDraft)?.let {
            cleaner.clean(it.tempDirectory)
            it.pdfFile
        }
    }
}
