/*
 * Serves OCR requests through a text recogniser. Every entry point first checks the requested
 * languages against those the blob manager reports as available. It then either passes page
 * objects straight through or first turns image URIs into stored pages. createPdf and
 * createPdfFromImages recognise into a newly created Document, while recognizeImages and
 * recognizePages return plain recognition results. The page repository supplies page ids for
 * decoded bitmaps, and the blob manager supplies both the supported languages and the output file.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.process.PDFPageSize;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class PdfDocumentFactory implements OcrRecogniser {

    public final Context context;
    public final TextRecognizer textRecognition;
    public final BlobManager2 blobManager;
    public final PageRepository pageFileStorage;

    public PdfDocumentFactory(@NotNull Context context, @NotNull TextRecognizer textRecognition, @NotNull BlobManager2 blobManager, @NotNull PageRepository pageFileStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textRecognition, "textRecognition");
        Intrinsics.checkNotNullParameter(blobManager, "blobManager");
        Intrinsics.checkNotNullParameter(pageFileStorage, "pageFileStorage");
        this.context = context;
        this.textRecognition = textRecognition;
        this.blobManager = blobManager;
        this.pageFileStorage = pageFileStorage;
    }

    @Override
    @NotNull
    public OcrResult createPdf(@NotNull List<Page> pages, @NotNull PDFPageSize pageSize, @NotNull Set<? extends Language2> languages) throws IOException {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(languages, "languages");

        // The language check runs first, so a request with an unavailable language fails before
        // any page is processed.
        checkLanguages(languages);

        return textRecognition.recognizeToDocument(createDocument(), pages, (Set) languages).getResult();
    }

    @NotNull
    @Override
    public OcrResult createPdfFromImages(@NotNull List<? extends Uri> imageFileUris, @NotNull PDFPageSize pageSize, @NotNull Set<? extends Language2> languages) throws IOException {
        Intrinsics.checkNotNullParameter(imageFileUris, "imageFileUris");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(languages, "languages");

        checkLanguages(languages);

        // The list is presized to the URI list's size, because collectionSizeOrDefault falls back
        // to 10 only for inputs that are not collections.
        List pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFileUris, 10));
        for (Object item : imageFileUris) {
            Uri uri = (Uri) item;

            String filePath = UriUtils.getPath(context, uri);
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and the check on
            // the next line then throws, ending the whole request. Each image is decoded fully
            // into memory.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            String pageId = pageFileStorage.createPageId(bitmap);

            // Mask 6 leaves the second and third Page arguments at their defaults, so only the
            // page id is set here.
            Page page = new Page(pageId, null, null, 6, null);
            pages.add(page);
        }

        List pages2 = (List) pages;

        return textRecognition.recognizeToDocument(createDocument(), pages2, (Set) languages).getResult();
    }

    @Override
    @NotNull
    public OcrResult recognizeImages(@NotNull List<? extends Uri> imageFileUris, @NotNull Set<? extends Language2> languages) throws IOException {
        Intrinsics.checkNotNullParameter(imageFileUris, "imageFileUris");
        Intrinsics.checkNotNullParameter(languages, "languages");

        checkLanguages(languages);

        List pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFileUris, 10));
        // Builds the pages the same way as createPdfFromImages, but the result comes from
        // recognize rather than from recognition into a document.
        for (Object item : imageFileUris) {
            Uri uri = (Uri) item;

            String filePath = UriUtils.getPath(context, uri);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            String pageId = pageFileStorage.createPageId(bitmap);

            Page page = new Page(pageId, null, null, 6, null);
            pages.add(page);
        }
        List pages2 = (List) pages;

        return textRecognition.recognize(pages2, (Set) languages).getResult();
    }

    @Override
    @NotNull
    public OcrResult recognizePages(@NotNull List<Page> pages, @NotNull Set<? extends Language2> languages) throws IOException {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(languages, "languages");

        checkLanguages(languages);

        return textRecognition.recognize(pages, (Set) languages).getResult();
    }

    public final void checkLanguages(Set<? extends Language2> languages) throws IOException {
        // Any element in the collection that gsa.y returns makes the check throw, with that
        // collection in the message; an empty collection lets the call go on. The supported
        // languages are fetched again from the blob manager on every check.
        Collection invalidLanguages = gsa.y(languages, getSupportedLanguages());
        if (!invalidLanguages.isEmpty()) {
            throw new LanguageNotAvailableException(invalidLanguages + " Provided set of languages was not presented on device");
        }
    }

    public final Document createDocument() {
        Document document = new Document();
        // Every call creates a new document with a random UUID id, named after that id plus
        // ".pdf", so separate requests never share a document.
        document.id = UUID.randomUUID().toString();
        document.name = document.id + ".pdf";
        document.ocrStatus = OcrStatus.PENDING;
        return document;
    }

    @NotNull
    @Override
    public File getOutputFile() throws IOException {
        return blobManager.getBlobFile();
    }

    @NotNull
    @Override
    public Set<Language2> getSupportedLanguages() throws IOException {
        return blobManager.getAvailableLanguages();
    }

}
