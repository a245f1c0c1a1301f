package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.ImageProcessor;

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
}
