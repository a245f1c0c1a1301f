/*
 * Takes exactly one page per compose call and copies its image to the file that the document store
 * picks from the document's id and name. PageRepository gives image URIs by page id and type, and
 * the filtered DOCUMENT image is used in preference to the ORIGINAL one. A wrong page count is
 * rejected before storage is touched. Copy failures surface as IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.Page;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Composer that saves a single page to the destination of a document.
 */
public final class DocumentComposer implements Composer {
    public final Logger5 scheduler;

    public final DocumentStore documentStoreStrategy;

    public final PageRepository pageFileStorage;

    public DocumentComposer(@NonNull DocumentStore documentStoreStrategy,
                            @NonNull PageRepository pageFileStorage) {
        Intrinsics.checkNotNullParameter(documentStoreStrategy, "documentStoreStrategy");
        Intrinsics.checkNotNullParameter(pageFileStorage, "pageFileStorage");
        this.documentStoreStrategy = documentStoreStrategy;
        this.pageFileStorage = pageFileStorage;
        this.scheduler = LoggerFactory2.getLogger();
    }

    @Override
    public void compose(@NonNull Document document,
                          @NonNull List<Page> pages,
                          @NonNull ComposerConfig composerConfig)
            throws IOException {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(composerConfig, "composerConfig");

        // Both an empty list and a list of two or more pages throw IllegalArgumentException here;
        // for example, a two-page list fails before any file is read.
        if (!(pages.size() == 1)) {
            throw new IllegalArgumentException("Composer can only take 1 page".toString());
        }

        writePage(document, pages.get(0));
    }

    /**
     * Copies the page's document image, or its original image if there is none, to the
     * document's destination file.
     */
    public final void writePage(Document document, final Page page) throws IOException {
        // Only the URI's path is used to build a File, so the repository's URIs have to map to
        // local paths.
        File filteredDocument = new File(pageFileStorage
                .getPageImageUri(page.getPageId(), PageRepository.PageType.DOCUMENT)
                .getPath());

        File origDocument = new File(
                pageFileStorage.getPageImageUri(page.getPageId(), PageRepository.PageType.ORIGINAL)
                        .getPath());

        final File documentFile;
        // Only the filtered file is checked for existence; the original is chosen without checking
        // that it exists.
        if (filteredDocument.exists()) {
            documentFile = filteredDocument;
        } else {
            documentFile = origDocument;
        }

        // The destination is worked out on each call from document.id and document.name.
        File exportedDocument =
                documentStoreStrategy.getDocumentFile(document.id, document.name);
        FileUtils.copyFile(documentFile, exportedDocument);
    }
}
