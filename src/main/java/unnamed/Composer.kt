package unnamed

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page
import java.io.IOException

/** Writes a document's file (see DocumentStore.getDocumentFile) from its pages. */
interface Composer {
    @Throws(IOException::class)
    fun compose(document: Document, pages: List<Page>, composerConfig: ComposerConfig)
}
