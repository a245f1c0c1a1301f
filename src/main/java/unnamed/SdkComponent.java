package unnamed;

import android.app.Application;
import android.content.Context;

import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.tiffwriter.TIFFWriter;

/**
 * The scanner SDK's object graph as PageEngine and the scan screens see it: one getter per SDK
 * service. GalleroSdkComponent is the implementation.
 */
public interface SdkComponent {
    ImageCompressionOptions getSdkInfo();

    SapManager getSapManager();

    ChequeDecoder getChequeDecoder();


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


    OcrRecogniser getOcrRecogniser();

    TIFFWriter getTiffWriter();

    OrientationRecognizer getOrientationRecognizer();

    AppEnvironment getAppEnvironment();

    PageCreator getPageCreator();

    ApplicationStorage getApplicationStorage();

    PageRepository getPageRepository();

    TextRecognizerOptions getTextRecognizerOptions();


    BlobManager provideRecognizerConfig();

    Application provideApplication();


    SdkStorage provideSdkStorage();



    PassportNfcReader providePassportNfcReader();

    SapService provideSapService();

    /** Builds the file (PDF or TIFF) of a scanned document draft. */
    DocumentProcessor getDocumentProcessor();
}
