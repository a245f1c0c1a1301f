package unnamed

import android.content.SharedPreferences
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft
import java.util.UUID

/**
 * Builds the document drafts of a snapping draft: one document with all pages when the draft is
 * combined, else one document a page. A draft without a name gets "Scan <n>", n counted up in the
 * preferences ([KEY_COUNTER]); names already used in the [store] get " (2)", " (3)"... appended.
 */
class PreferenceDraftExtractor(
    private val store: DocumentStore,
    private val preferences: SharedPreferences,
) : DocumentDraftExtractor {

    override fun extract(draft: SnappingDraft): Array<DocumentDraft> {
        if (draft.pages.isEmpty()) return emptyArray()
        val baseName = draft.documentName?.removeSuffix(PDF)?.takeIf { it.isNotBlank() } ?: nextDefaultName()
        return if (draft.isCombined) {
            arrayOf(DocumentDraft(newDocument(baseName, draft.pages.size), draft.pages.toList(), draft.pageSize))
        } else {
            draft.pages.mapIndexed { index, page ->
                DocumentDraft(newDocument("$baseName ${index + 1}", 1), listOf(page), draft.pageSize)
            }.toTypedArray()
        }
    }

    private fun newDocument(baseName: String, pagesCount: Int): Document {
        var name = baseName + PDF
        var copy = 2
        while (store.hasDocumentNamed(name)) {
            name = "$baseName ($copy)$PDF"
            copy++
        }
        return Document(
            id = UUID.randomUUID().toString(),
            name = name,
            date = System.currentTimeMillis(),
            pagesCount = pagesCount,
        )
    }

    private fun nextDefaultName(): String {
        val number = preferences.getInt(KEY_COUNTER, 0) + 1
        preferences.edit().putInt(KEY_COUNTER, number).apply()
        return "Scan $number"
    }

    companion object {
        const val KEY_COUNTER = "gallero_document_counter"
        private const val PDF = ".pdf"
    }
}
