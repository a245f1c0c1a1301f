/*
 * Turns one SnappingDraft into an array of DocumentDrafts by choosing between two extractors.
 * Drafts flagged isCombined go to the combined extractor, and all others go to the
 * multiple-documents extractor. The chosen extractor's array is returned as it is.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import io.gallero.sdk.entity.DocumentDraft;
import io.gallero.sdk.entity.SnappingDraft;

public final class DraftExtractor implements DocumentDraftExtractor {
    public final CombinedDocumentDraftExtractor combinedExtractor;
    public final MultipleDocumentsDraftExtractor multipleExtractor;

    public DraftExtractor(@NonNull CombinedDocumentDraftExtractor combinedDocumentDraftExtractor, @NonNull MultipleDocumentsDraftExtractor multipleDocumentsDraftExtractor) {
        Intrinsics.checkNotNullParameter(combinedDocumentDraftExtractor, "combinedDocumentDraftExtractor");
        Intrinsics.checkNotNullParameter(multipleDocumentsDraftExtractor, "multipleDocumentsDraftExtractor");
        this.combinedExtractor = combinedDocumentDraftExtractor;
        this.multipleExtractor = multipleDocumentsDraftExtractor;
    }

    @Override
    @NonNull
    public DocumentDraft[] extract(@NonNull SnappingDraft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        // The isCombined flag alone decides the route, and the extractor not chosen is never
        // called.
        return draft.isCombined ? combinedExtractor.extract(draft): multipleExtractor.extract(draft);
    }
}
