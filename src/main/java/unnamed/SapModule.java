package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.DefaultBlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.tiffwriter.TIFFWriter;

/**
 * The scanner SDK's own services in its object graph (GalleroSdkComponent). Every method makes a
 * new instance; the component decides which ones it keeps.
 */
public final class SapModule {

    public SapModule() {
    }

    /** The licence checker every SDK feature asks before it runs. */
    public SapManager provideSapManager(Application application) {
        return SapManager.getInstance();
    }

    public DocumentStore provideDocumentStore(Context context, SharedPreferences preferences) {
        return new DocumentStore(context, preferences);
    }

    public OcrBlobsLocation provideOcrBlobsLocation(SharedPreferences preferences) {
        return new OcrBlobsLocation(preferences);
    }

    public ImageProcessor provideImageProcessor() {
        return new ImageProcessor();
    }

    public ScannedPageFactory provideScannedPageFactory(ContourDetector contourDetector, PageStorage pageStorage, ImageCompressionOptions pageStorageSettings, ImageProcessor imageProcessor) {
        return new ScannedPageFactory(contourDetector, pageStorage, pageStorageSettings, imageProcessor);
    }

    public PageCreator providePageStorage(ScannedPageFactory scannedPageFactory) {
        return new PageCreator(scannedPageFactory);
    }

    public Cleaner provideCleaner(DocumentStore documentStore, ScannedPageFactory scannedPageFactory) {
        return new Cleaner(documentStore, scannedPageFactory);
    }

    public PassportNfcReader providePassportNfcReader() {
        return new PassportNfcReader();
    }

    public BlobStore provideBlobStore(Application application, SharedPreferences preferences) {
        return new BlobStore(application, preferences);
    }

    public BlobManager provideBlobManager(BlobStore blobStore, OcrBlobsLocation ocrBlobsLocation, AssetManager assetManager) {
        return new BlobManager(blobStore, ocrBlobsLocation, assetManager);
    }

    public BlobManager2 provideBlobManager2(BlobStore blobStore, AssetManager assetManager, BlobManager blobManager) {
        return new BlobManager2(blobStore, assetManager, blobManager);
    }

    /** The contour detector with its built-in edge detection (no ML model file). */
    public ContourDetector provideContourDetector(BlobManager2 blobManager) {
        return new ContourDetector(null);
    }

    public ChequeDecoder provideChequeDecoder(SapManager sapManager, BlobManager2 blobManager) {
        return new ChequeScanner(blobManager);
    }

    public FilterPredictor2 provideFilterPredictor(SapManager sapManager, BlobManager2 blobManager) {
        return new FilterTypePredictor(blobManager);
    }

    public OrientationRecognizer provideOrientationRecognizer(SapManager sapManager, BlobManager2 blobManager) {
        return new OrientationRecognizerImpl(blobManager);
    }

    /** The machine-readable-zone scanner. */
    public SapRepository createSapRepository(SapManager sapManager, BlobManager2 blobManager) {
        return new MrzRecognizerWrapper(blobManager);
    }

    /** This build of the SDK has no ID card recogniser: its scanner finds nothing. */
    public IdScanCallback provideIdScanCallback(SapManager sapManager, BlobManager2 blobManager) {
        return new NullIdCardScanner();
    }

    public TextRecognizerOptions provideTextRecognizerOptions(SapManager sapManager, BlobManager2 blobManager) {
        return new GenericTextRecognizer(blobManager);
    }

    public BlurEstimator provideBlurEstimator(SapManager sapManager, BlobManager2 blobManager) {
        return new DefaultBlurEstimator(blobManager);
    }

    public TIFFWriter provideTiffWriter() {
        return new TIFFWriter();
    }

    /** OCR reads the page images as they are, without binarizing them first. */
    public OcrSettings provideOcrSettings() {
        return new OcrSettings(false);
    }
}
