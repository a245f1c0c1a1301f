/*
 * Picks the composer that will process a given document. A document whose name ends in .jpg or
 * .jpeg goes down the JPEG path. Otherwise its OCR status decides whether the OCR service handles
 * it, and the charging state is checked only for the on-charger status. On the JPEG and simple
 * paths, a document with a size above zero gets a fresh EmptyComposer instead of the injected
 * composer.
 */
package io.gallero.sdk.process.compose;

import io.gallero.sdk.entity.Document;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.Composer;
import unnamed.ComposerSource;
import unnamed.ContextHolder;
import unnamed.DocumentComposer;
import unnamed.DocumentOcrService;
import unnamed.EmptyComposer;
import unnamed.OcrStatus;
import unnamed.SimpleDocumentComposer;

public class P2ComposerFactory implements ComposerSource {

    private final ContextHolder deviceUtils;
    private final DocumentOcrService ocrComposer;
    private final DocumentComposer jpegComposer;
    private final SimpleDocumentComposer simpleComposer;

    @Inject
    public P2ComposerFactory(ContextHolder deviceUtils, DocumentOcrService ocrComposer, SimpleDocumentComposer simpleComposer, DocumentComposer jpegComposer) {
        this.deviceUtils = deviceUtils;
        this.ocrComposer = ocrComposer;
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

    @NotNull
    @Override
    public Composer composerForDocument(Document document) {
        // The name check comes first, so a JPEG document never reaches the OCR branches, whatever
        // its status.
        if (isJpeg(document)) {
            return buildJpegOrDummyComposer(document);
        }
        else if (document.ocrStatus == OcrStatus.PENDING_FORCED) {
            return ocrComposer;
        }
        else if (document.ocrStatus == OcrStatus.PENDING_ON_CHARGER
            && deviceUtils.isCharging()) {
            // the device is charging
            return ocrComposer;
        }
        else if (document.ocrStatus == OcrStatus.PENDING) {
            return ocrComposer;
        }
        else {
            // Reached for any other status, including PENDING_ON_CHARGER while the device is not
            // charging.
            return buildSimpleOrDummyComposer(document);
        }
    }

    private Composer buildJpegOrDummyComposer(Document document) {
        // Any positive size yields a new EmptyComposer; only a size of zero or below reaches the
        // injected JPEG composer.
        if (document.size > 0) {
            return new EmptyComposer();
        }
        return jpegComposer;
    }

    private Composer buildSimpleOrDummyComposer(Document document) {
        if (document.size > 0) {
            return new EmptyComposer();
        }
        return simpleComposer;
    }

    private boolean isJpeg(Document document) {
        // Lowercasing makes the suffix test case-insensitive, so PHOTO.JPEG matches. It uses the
        // default locale, and a null name would throw here.
        String lowercaseName = document.name.toLowerCase();
        return lowercaseName.endsWith(".jpg") || lowercaseName.endsWith(".jpeg");
    }
}
