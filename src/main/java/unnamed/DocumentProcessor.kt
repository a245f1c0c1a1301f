package unnamed

import io.gallero.sdk.entity.DocumentDraft
import java.io.File

/**
 * Builds the file of a document draft with the composer its [composerSource] picks, in the
 * document's directory of [documentStore]; [tempRoot] holds a working directory per document.
 */
class DocumentProcessor(
    private val composerSource: ComposerSource,
    private val documentStore: DocumentStore,
    private val tempRoot: File,
) {

    /** The built document, or null when there are no pages or composing fails. */
    fun process(draft: DocumentDraft): ProcessedDocument? {
        if (draft.pages.isEmpty()) return null
        val document = draft.document
        document.pagesCount = draft.pages.size
        val tempDirectory = File(tempRoot, document.id).apply { mkdirs() }
        return try {
            documentStore.getDocumentDirectory(document.id).mkdirs()
            composerSource.composerForDocument(document)
                .compose(document, draft.pages, ComposerConfig(draft.pageSize))
            val file = documentStore.getDocumentFile(document.id, document.name)
            if (!file.exists()) return null
            document.size = file.length()
            ProcessedDocument(document, file, tempDirectory)
        } catch (e: Exception) {
            android.util.Log.e("DocumentProcessor", "Cannot build document ${document.name}", e)
            null
        }
    }
}
