/*
 * Runs Tesseract OCR over a list of pages and returns, for each page, its full text plus
 * paragraph, line and word blocks. recognize first checks the OCR license, then times the run and
 * calls startRecognition, which logs the languages and hands off to recognizePages. recognizePages
 * sets up one TessBaseAPI for all pages and feeds it each page image that exists, binarized first
 * when the settings ask for it. It gathers the blocks through collectResults and createResult, and
 * ends the engine in a finally block. Page images come from the page repository, and the processed
 * document image is preferred over the original.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;

import com.googlecode.leptonica.android.Pix;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;

import io.gallero.sap.SapManager;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.Page;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import io.gallero.sap.LicenseFeature;
import androidx.annotation.NonNull;

/**
 * This class performs the actual ocr of a page. For this the page is retrieved from
 * the storage and tesseract will be initialized and run with the provided languages
 * and modes.
 */
public final class OcrEngine implements Recognizer {

    public final AppLogger logger;
    public final SapManager sapManager;
    public final Set<OcrLanguage> languages;
    public final BlobStore blobStoreStrategy;
    public final PageRepository pageFileStorage;
    public final OcrSettings ocrSettings;
    public final List<Page> pages;
    public final DocumentOcr.BitmapBinarizer bitmapBinarizer;

    public OcrEngine(@NonNull final SapManager sapManager, @NonNull final Set<? extends OcrLanguage> languages,
              @NonNull final BlobStore blobStoreStrategy, @NonNull final PageRepository pageFileStorage,
              @NonNull final OcrSettings ocrSettings, @NonNull final DocumentOcr.BitmapBinarizer bitmapBinarizer,
              @NonNull final List<Page> pages) {
        this.logger = LoggerProvider.get();
        this.sapManager = sapManager;
        // The cast is unchecked, and the caller's set is stored by reference.
        this.languages = (Set<OcrLanguage>) languages;
        this.blobStoreStrategy = blobStoreStrategy;
        this.pageFileStorage = pageFileStorage;
        this.ocrSettings = ocrSettings;
        this.bitmapBinarizer = bitmapBinarizer;
        this.pages = pages;
    }

    @NonNull
    @Override
    public OcrResult recognize() {
        // This empty result is returned as it is when the license check fails or recognition
        // throws an IOException, so callers get no pages instead of an exception; other exceptions
        // still propagate and skip the elapsed-time log.
        OcrResult ocrResult = new OcrResult(null, null, CollectionUtil.emptyList());
        if (!sapManager.checkLicenseStatus(LicenseFeature.OCR)) {
            return ocrResult;
        }
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the measured
        // duration.
        long ocrStartTime = SystemClock.elapsedRealtime();
        try {
            ocrResult = startRecognition(pages, languages);
        } catch (IOException e) {
            logger.logException(e);
        }
        logElapsed(ocrStartTime);
        return ocrResult;
    }

    public final OcrTextBlock createResult(ResultIterator resultIterator, int level, Pix pixImage,
                                      OcrTextBlock.Level levelType) {

        String text = resultIterator.getUTF8Text(level);
        int[] bbox = resultIterator.getBoundingBox(level);

        Rect rect = new Rect();
        RectF normalizedRect = new RectF();

        // The four values are used in order as left, top, right and bottom. Normalized coordinates
        // divide them by the size of the thresholded image; for example, left 100 on an image 1000
        // pixels wide gives 0.1. Otherwise both rectangles stay at all zeros.
        if (bbox.length == 4) {
            rect = new Rect(bbox[0], bbox[1], bbox[2], bbox[3]);
            if (pixImage != null) {
                normalizedRect = new RectF(
                        (float) bbox[0] / pixImage.getWidth(),
                        (float) bbox[1] / pixImage.getHeight(),
                        (float) bbox[2] / pixImage.getWidth(),
                        (float) bbox[3] / pixImage.getHeight()
                );
            }
        }
        return new OcrTextBlock(
                text,
                normalizedRect,
                rect,
                resultIterator.confidence(level),
                levelType
        );
    }

    public final List<OcrTextBlock> collectResults(TessBaseAPI tessBaseAPI, int level,
                                              OcrTextBlock.Level levelType) {
        List<OcrTextBlock> collectedResults = new ArrayList<>();
        Pix pix = tessBaseAPI.getThresholdedImage();
        ResultIterator resultIt = tessBaseAPI.getResultIterator();
        try {
            // The first element is recorded before the loop because next moves past the current
            // one, so the list always holds at least one block.
            resultIt.begin();

            collectedResults.add(createResult(resultIt, level, pix, levelType));

            while (resultIt.next(level)) {
                collectedResults.add(createResult(resultIt, level, pix, levelType));
            }
        } finally {
            // The iterator and the thresholded Pix hold native memory, which is released here even
            // if createResult throws.
            resultIt.delete();
            if (pix != null) {
                pix.recycle();
            }
        }
        return collectedResults;
    }

    public final TessBaseAPI initTesseract(List<String> languageCodes) throws IOException {
        TessBaseAPI tessBaseAPI = new TessBaseAPI();
        // Language codes are joined with "+", so eng and deu become "eng+deu". On failure the
        // engine is ended before the exception is thrown, so its native handle is freed.
        if (!tessBaseAPI.init(blobStoreStrategy.getOcrDataDirectory().toString(), TextUtils.join("+", languageCodes))) {
            tessBaseAPI.end();
            throw new IOException("Could not initialize OCR engine for languages: " + languageCodes);
        }
        // Automatic page segmentation with orientation and script detection
        tessBaseAPI.setPageSegMode(1);
        return tessBaseAPI;
    }

    public final OcrResult recognizePages(List<Page> pages, Set<? extends OcrLanguage> languages) throws IOException {
        // The engine is created before the try, so a failed init throws without reaching the
        // finally block that ends it.
        TessBaseAPI tessBaseAPI = initTesseract(OcrLanguage.Companion.toLanguageCodes(languages));
        List<OcrResult.PageResult> pageResults = new ArrayList<>(pages.size());
        try {
            for (Page page : pages) {
                File pageFile = getPageFile(page);
                // Pages with no image file are skipped, so pageResults can be shorter than pages,
                // and its indexes may not line up with the input list.
                if (pageFile.exists()) {
                    if (ocrSettings.isBinarizationEnabled()) {
                        // With binarization enabled, the file is decoded into a Bitmap and
                        // converted first; otherwise Tesseract reads the file path directly.
                        Bitmap bitmapWB = bitmapBinarizer.binarize(BitmapFactory.decodeFile(pageFile.getAbsolutePath()), true);
                        tessBaseAPI.setImage(bitmapWB);
                    } else {
                        tessBaseAPI.setImage(pageFile);
                    }
                    // The full-page text is read first. The three collectResults calls then walk
                    // the same results at paragraph, line and word level, and each call releases
                    // its own iterator and image.
                    String ocrText = tessBaseAPI.getUTF8Text();
                    List<OcrTextBlock> paragraphs = collectResults(tessBaseAPI, TessBaseAPI.PageIteratorLevel.RIL_PARA, OcrTextBlock.Level.PARAGRAPH);
                    List<OcrTextBlock> lines = collectResults(tessBaseAPI, TessBaseAPI.PageIteratorLevel.RIL_TEXTLINE, OcrTextBlock.Level.LINE);
                    List<OcrTextBlock> words = collectResults(tessBaseAPI, TessBaseAPI.PageIteratorLevel.RIL_WORD, OcrTextBlock.Level.WORD);
                    OcrResult.PageResult pageResult = new OcrResult.PageResult(ocrText, paragraphs, lines, words);
                    pageResults.add(pageResult);
                }
            }
        } finally {
            // Ending the engine here frees its native resources whether the loop finishes or
            // throws.
            tessBaseAPI.end();
        }
        Document document = new Document();

        return new OcrResult(document, null, pageResults);
    }

    public final File getPageFile(Page page) throws IOException {
        // The DOCUMENT image is preferred. If neither file exists, the ORIGINAL path is returned
        // anyway, and recognizePages then skips that page.
        File p = new File(pageFileStorage.getPageImageUri(page.getPageId(), PageRepository.PageType.DOCUMENT).getPath());
        File o = new File(pageFileStorage.getPageImageUri(page.getPageId(), PageRepository.PageType.ORIGINAL).getPath());
        return p.exists() ? p : o;
    }

    public final OcrResult startRecognition(List<Page> pages, Set<? extends OcrLanguage> languages) throws IOException {
        logger.log("OCR", "Starting OCR with languages: " + languages);
        return recognizePages(pages, languages);
    }

    public final void logElapsed(long ocrStartTime) {
        long ocrEndTime = SystemClock.elapsedRealtime();
        long ocrTotalMilliseconds = ocrEndTime - ocrStartTime;
        // Milliseconds are divided by 1000.0F, so 2500 ms is logged as "2.5 sec".
        logger.log("OCR", "Ocr total: " + ocrTotalMilliseconds / 1000.0F + " sec");
    }
}
