/*
 * Runs Tesseract OCR over a document's page images one page at a time, adding each page to a
 * searchable PDF placed beside the document file and exposing the recognized text and paragraph,
 * line and word blocks. A caller gets a DocumentOcrSession from createSession, calls
 * processNextPage until it returns false, reads the results after each call, and finally calls
 * close. The session owns the engine, the PDF renderer and temporary JPEG copies of the pages;
 * results are reset at the start of every processNextPage, so they describe only the most recently
 * processed page.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.googlecode.leptonica.android.Pix;
import com.googlecode.leptonica.android.ReadFile;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.googlecode.tesseract.android.TessPdfRenderer;

import org.apache.commons.io.FileUtils;

import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.Page;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DocumentOcr {

    public interface OcrSession {
        @NonNull
        String getDetectedText();

        @NonNull
        List<OcrTextBlock> getParagraphs();

        @NonNull
        List<OcrTextBlock> getLines();

        @NonNull
        List<OcrTextBlock> getWords();

        @Nullable
        Page getCurrentPage();

        int getLastPageIndex();

        boolean processNextPage() throws IOException;

        void close();
    }

    /**
     * The flag tells whether the input bitmap may be released; this code passes false because the
     * input is still written out afterwards.
     */
    public interface BitmapBinarizer {

        @NonNull
        Bitmap binarize(@NonNull final Bitmap bitmap, final boolean releaseOriginalBitmap);
    }

    @NonNull
    public final DocumentStore documentStore;

    @NonNull
    public final PageRepository pageFileStorage;

    @NonNull
    public final Context context;

    @NonNull
    public final BlobStore blobStore;

    @NonNull
    public final BitmapBinarizer bitmapBinarizer;

    public DocumentOcr(@NonNull Context context,
                @NonNull DocumentStore documentStoreStrategy,
                @NonNull PageRepository pageFileStorage,
                @NonNull BlobStore blobStoreStrategy,
                @NonNull BitmapBinarizer bitmapBinarizer) {
        this.context = context;
        this.documentStore = documentStoreStrategy;
        this.pageFileStorage = pageFileStorage;
        this.blobStore = blobStoreStrategy;
        this.bitmapBinarizer = bitmapBinarizer;
    }

    @NonNull
    public OcrSession createSession(@NonNull Document document,
                             @NonNull Page[] pages,
                             @NonNull Collection<? extends Language> languages,
                             @NonNull OcrSettings ocrSettings) throws IOException {
        return new DocumentOcrSession(document, pages, languages, ocrSettings);
    }

    /**
     * Appended to the page id in the names of the temporary JPEG files written for each page.
     */
    public static final String ROTATED_SUFFIX = "_rotated";

    public final class DocumentOcrSession implements OcrSession {

        @NonNull
        public final Page[] pages;

        /**
         * Temporary JPEGs created by writeRotatedPage; close deletes them, so the session owns
         * these files.
         */
        @NonNull
        public final List<File> rotatedFiles;

        @NonNull
        public final TessBaseAPI tessApi;

        @NonNull
        public final TessPdfRenderer pdfRenderer;

        @NonNull
        public final OcrSettings ocrSettings;

        /**
         * Index of the next page to process; it advances even when a page's image file is missing
         * and nothing is added to the PDF.
         */
        public int pageIndex;

        @NonNull
        public StringBuilder detectedTextBuilder;

        /**
         * These lists hold only the latest page's blocks; resetResults assigns new lists instead
         * of clearing, so a list returned earlier keeps its old contents.
         */
        @NonNull
        public List<OcrTextBlock> lines;

        @NonNull
        public List<OcrTextBlock> words;

        @NonNull
        public List<OcrTextBlock> paragraphs;

        public DocumentOcrSession(@NonNull Document document,
                           @NonNull Page[] pages,
                           @NonNull Collection<? extends Language> languages,
                           @NonNull OcrSettings ocrSettings) throws IOException {
            this.pages = pages;
            this.ocrSettings = ocrSettings;
            this.paragraphs = new ArrayList<>();
            this.lines = new ArrayList<>();
            this.words = new ArrayList<>();
            this.rotatedFiles = new ArrayList<>();
            this.detectedTextBuilder = new StringBuilder();


            // The document directory is created first, and the renderer's output base is the
            // document file path with its extension removed.
            documentStore.getDocumentDirectory(document.id).mkdirs();

            File documentFile = documentStore.getDocumentFile(document.id, document.name);
            tessApi = createTessApi(Language.Companion.toLanguageCodes(languages));
            pdfRenderer = new TessPdfRenderer(tessApi, FileExtensions.removeExtension(documentFile.getPath()));
        }

        /**
         * Deletes the temporary JPEGs, then releases the engine and the renderer; nothing
         * re-creates them, so the session cannot be reused.
         */
        @Override
        public void close() {
            //delete the temporary page files
            for (File rotatedFile : rotatedFiles) {
                FileUtils.deleteQuietly(rotatedFile);
            }
            rotatedFiles.clear();
            tessApi.end();
            pdfRenderer.recycle();
        }

        @Nullable
        @Override
        public Page getCurrentPage() {
            return pageIndex < pages.length ? pages[pageIndex] : null;
        }

        /**
         * Index of the page handled by the latest successful processNextPage, or -1 before the
         * first call.
         */
        @Override
        public int getLastPageIndex() {
            return pageIndex - 1;
        }

        @Override
        public boolean processNextPage() throws IOException {
            // Resetting first means a call past the last page returns false with empty results.
            resetResults();

            // The PDF is begun on the first call and ended right after the last page is added;
            // e.g. with 3 pages, begin runs at index 0 and end at index 2.
            if (pageIndex == 0) {
                tessApi.beginDocument(pdfRenderer);
            }
            if (pageIndex >= pages.length) {
                return false;
            }

            final Page page = pages[pageIndex];
            processPage(tessApi, pdfRenderer, page, detectedTextBuilder);

            if (pageIndex == pages.length - 1) {
                tessApi.endDocument(pdfRenderer);
            }

            pageIndex++;

            return true;
        }

        @NonNull
        @Override
        public List<OcrTextBlock> getLines() {
            return lines;
        }

        @NonNull
        @Override
        public String getDetectedText() {
            return detectedTextBuilder.toString();
        }

        @NonNull
        @Override
        public List<OcrTextBlock> getParagraphs() {
            return paragraphs;
        }

        @NonNull
        @Override
        public List<OcrTextBlock> getWords() {
            return words;
        }

        /**
         * Reads the current element at the given level: the pixel box as Rect and the box divided
         * by the thresholded image size as RectF; e.g. box (100,50,300,80) on a 1000x500 image
         * gives (0.1,0.1,0.3,0.16). A box without four values leaves both empty, and a null image
         * leaves RectF empty.
         */
        public OcrTextBlock createBlock(ResultIterator iterator, int level, Pix thresholdedImage, OcrTextBlock.Level type) {
            String text = iterator.getUTF8Text(level);
            int[] boundingBox = iterator.getBoundingBox(level);
            Rect rect = new Rect();
            RectF rectF = new RectF();
            if (boundingBox.length == 4) {
                rect = new Rect(boundingBox[0], boundingBox[1], boundingBox[2], boundingBox[3]);
                if (thresholdedImage != null)
                    rectF = new RectF((float) boundingBox[0] / thresholdedImage.getWidth(), (float) boundingBox[1] / thresholdedImage.getHeight(), (float) boundingBox[2] / thresholdedImage.getWidth(), (float) boundingBox[3] / thresholdedImage.getHeight());
            }
            float confidence = iterator.confidence(level);
            return new OcrTextBlock(text != null ? text : "", rectF, rect, confidence, type);
        }

        /**
         * The first element is read right after begin and the loop adds the rest, so every call
         * yields at least one block. The iterator and thresholded image are freed here, so each
         * level fetches fresh ones from the engine.
         */
        public List<OcrTextBlock> collectBlocks(TessBaseAPI tessApi, int level, OcrTextBlock.Level type) {
            List<OcrTextBlock> blocks = new ArrayList<>();
            Pix thresholdedImage = tessApi.getThresholdedImage();
            ResultIterator resultIterator = tessApi.getResultIterator();
            resultIterator.begin();
            blocks.add(createBlock(resultIterator, level, thresholdedImage, type));
            while (resultIterator.next(level)) {
                blocks.add(createBlock(resultIterator, level, thresholdedImage, type));
            }
            resultIterator.delete();
            if (thresholdedImage != null) {
                thresholdedImage.recycle();
            }
            return blocks;
        }

        @NonNull
        public StringBuilder getDetectedTextBuilder() {
            return detectedTextBuilder;
        }

        public void setDetectedTextBuilder(@NonNull StringBuilder detectedTextBuilder) {
            this.detectedTextBuilder = detectedTextBuilder;
        }

        public TessBaseAPI createTessApi(List<String> tessLanguages) throws IOException {
            TessBaseAPI tessApi = new TessBaseAPI();
            // Language codes are joined with a plus sign, e.g. eng and deu become eng+deu, and
            // engine data is read from the OCR blob directory; on failure the engine is ended
            // before throwing.
            if (!tessApi.init(blobStore.getOcrBlobsDirectory().toString(), TextUtils.join("+", tessLanguages))) {
                tessApi.end();
                throw new IOException("Could not initialize OCR engine for languages: " + tessLanguages);
            }
            tessApi.setPageSegMode(1);
            return tessApi;
        }

        public void resetResults() {
            detectedTextBuilder = new StringBuilder();
            paragraphs = new ArrayList<>();
            lines = new ArrayList<>();
            words = new ArrayList<>();
        }

        public void processPage(TessBaseAPI tessApi, TessPdfRenderer pdfRenderer, Page page, StringBuilder detectedTextBuilder) throws IOException {
            // The DOCUMENT image is preferred when it exists, falling back to the ORIGINAL one; if
            // neither exists the page is skipped without error.
            final File rotatedPageFile = new File(pageFileStorage.getPageImageUri(page.getPageId(), PageRepository.PageType.DOCUMENT).getPath());
            final File originalPageFile = new File(pageFileStorage.getPageImageUri(page.getPageId(), PageRepository.PageType.ORIGINAL).getPath());

            File pageFile = rotatedPageFile.exists() ? rotatedPageFile : originalPageFile;

            //we should have here the preprocessed(filtered) or original image
            if (!pageFile.exists()) return;

            final Bitmap bitmap = BitmapFactory.decodeFile(pageFile.getPath());
            Pix image = null;
            // With binarization on, the engine reads a binarized copy that is recycled once turned
            // into a Pix; the decoded bitmap is kept because it becomes the JPEG page image for
            // the PDF.
            if (ocrSettings.isBinarizationEnabled()) {
                final Bitmap binarizedBitmap = bitmapBinarizer.binarize(bitmap, false);
                image = ReadFile.readBitmap(binarizedBitmap);
                binarizedBitmap.recycle();
            } else {
                image = ReadFile.readBitmap(bitmap);
            }

            // Recognition happens in this call, so reading the text and collecting blocks must
            // come after it.
            tessApi.addPageToDocument(image, writeRotatedPage(page, bitmap).getPath(), pdfRenderer);
            detectedTextBuilder.append(tessApi.getUTF8Text());
            // iterator levels: 1 = paragraph, 2 = line, 3 = word
            paragraphs.addAll(collectBlocks(tessApi, 1, OcrTextBlock.Level.PARAGRAPH));
            lines.addAll(collectBlocks(tessApi, 2, OcrTextBlock.Level.LINE));
            words.addAll(collectBlocks(tessApi, 3, OcrTextBlock.Level.WORD));

            image.recycle();
            bitmap.recycle();
        }

        public File writeRotatedPage(@NonNull Page page, @NonNull Bitmap rotatedBitmap) throws IOException {
            // createTempFile inserts a generated part between the prefix and the suffix, and uses
            // the default temp directory if the external cache directory is null; the JPEG is
            // written at quality 90.
            final File rotatedPageFile = File.createTempFile("gallero_", page.getPageId() + ROTATED_SUFFIX, context.getExternalCacheDir());
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(rotatedPageFile);
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
            } finally {
                StreamUtils.closeQuietly(output);
            }
            rotatedFiles.add(rotatedPageFile);
            return rotatedPageFile;
        }
    }
}
