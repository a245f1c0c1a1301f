package unnamed

import io.gallero.sdk.entity.Document

/** Picks the composer that writes a document (PDF, JPEG, PDF with recognised text...). */
interface ComposerSource {
    fun composerForDocument(document: Document): Composer
}
