package unnamed;

import android.app.Application;
import android.content.Context;

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.tiffwriter.TIFFWriter;

/**
 * The scanner SDK's object graph as PageEngine and the scan screens see it: one getter per SDK
 * service. GalleroSdkComponent is the implementation.
 */
public interface SdkComponent {
    ImageCompressionOptions getSdkInfo();

    SapManager getSapManager();

    ChequeDecoder getChequeDecoder();

    MultipleObjectsDetector getMultipleObjectsDetector();

    PageStorage getPageStorage();

    BlobManager2 createContourDetectorDeps();

    PageProcessor getPageProcessor();

    FilterPredictor2 getFilterPredictor();

    BlurEstimator getBlurEstimator();

    Context getContext();

    BarcodeFileStorage getPreferencesProvider();

    ImageProcessor getImageProcessor();

    Cleaner getCleaner();

    PayFormScanner getPayFormScanner();

    ContourDetector getContourDetector();

    BusinessCardsImageProcessor getBusinessCardsImageProcessor();

    IdScanCallback getIdScanCallback();

    OcrRecogniser getOcrRecogniser();

    TIFFWriter getTiffWriter();

    OrientationRecognizer getOrientationRecognizer();

    AppEnvironment getAppEnvironment();

    PageCreator getPageCreator();

    ApplicationStorage getApplicationStorage();

    PageRepository getPageRepository();

    TextRecognizerOptions getTextRecognizerOptions();

    SapRepository getSapRepository();

    BlobManager provideRecognizerConfig();

    Application provideApplication();

    BarcodeDetector provideBarcodeDetector();

    SdkStorage provideSdkStorage();

    PDFRenderer providePdfRenderer();

    HealthInsuranceCardScanner provideHealthInsuranceCardScanner();

    PassportNfcReader providePassportNfcReader();

    SapService provideSapService();

    /** Builds the file (PDF or TIFF) of a scanned document draft. */
    DocumentProcessor getDocumentProcessor();
}
