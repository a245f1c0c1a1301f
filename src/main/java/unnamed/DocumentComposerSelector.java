package unnamed;

import io.gallero.sdk.entity.Document;

/**
 * Picks the composer for a document from its file name and size.
 */
public final class DocumentComposerSelector implements ComposerSource {

    public final SimpleDocumentComposer simpleComposer;
    public final DocumentComposer jpegComposer;

    @Override
    @NeverNull
    public Composer composerForDocument(@NeverNull Document document) {
        NullChecks.checkNotNullParameter(document, "document");
        return TextFunctions.endsWith(document.name, ".jpg", false, 2, null)
                ? this.composerForJpegDocument(document)
                : this.composerForSimpleDocument(document);
    }

    public final Composer composerForSimpleDocument(Document doc) {
        return doc.size > 0L
                ? new EmptyComposer()
                : (Composer)this.simpleComposer;
    }

    public final Composer composerForJpegDocument(Document doc) {
        return doc.size > 0L
                ? new EmptyComposer()
                : (Composer)this.jpegComposer;
    }

    public DocumentComposerSelector(@NeverNull SimpleDocumentComposer simpleComposer, @NeverNull DocumentComposer jpegComposer) {
        NullChecks.checkNotNullParameter(simpleComposer, "simpleComposer");
        NullChecks.checkNotNullParameter(jpegComposer, "jpegComposer");
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

}
