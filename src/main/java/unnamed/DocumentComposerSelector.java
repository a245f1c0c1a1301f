/*
 * Routes a document to one of two injected composers or to a fresh EmptyComposer: the name suffix
 * chooses the branch, and the size decides between that branch's composer and an empty one.
 */
package unnamed;

import io.gallero.sdk.entity.Document;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the composer for a document from its file name and size.
 */
public final class DocumentComposerSelector implements ComposerSource {

    public final SimpleDocumentComposer simpleComposer;
    public final DocumentComposer jpegComposer;

    @Override
    @NonNull
    public Composer composerForDocument(@NonNull Document document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // The suffix check is case-sensitive, so "scan.jpg" takes the jpeg branch but "SCAN.JPG"
        // takes the simple branch.
        return document.name.endsWith(".jpg")
                ? this.composerForJpegDocument(document)
                : this.composerForSimpleDocument(document);
    }

    public final Composer composerForSimpleDocument(Document doc) {
        // A positive size gets a new EmptyComposer on each call; size 0, as for an empty
        // "notes.txt", gets the shared simpleComposer.
        return doc.size > 0L
                ? new EmptyComposer()
                : (Composer)this.simpleComposer;
    }

    public final Composer composerForJpegDocument(Document doc) {
        return doc.size > 0L
                ? new EmptyComposer()
                : (Composer)this.jpegComposer;
    }

    public DocumentComposerSelector(@NonNull SimpleDocumentComposer simpleComposer, @NonNull DocumentComposer jpegComposer) {
        Intrinsics.checkNotNullParameter(simpleComposer, "simpleComposer");
        Intrinsics.checkNotNullParameter(jpegComposer, "jpegComposer");
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

}
