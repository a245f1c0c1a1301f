/*
 * Factory methods that build the scanner SDK's services from their dependencies. Blob data flows
 * from BlobStore to BlobManager to BlobManager2, and BlobManager2 then feeds the cheque, pay-form,
 * filter, orientation, text and blur recognisers. The simple and JPEG document composers meet in
 * DocumentComposerSelector, which provideComposerSource may return. Most methods call a
 * constructor. The exceptions are provideSapManager, which takes SapManager.getInstance;
 * provideBitmapBinarizer, which hands back its argument; and provideComposerSource, which returns
 * one of two lazily supplied objects.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.Lazy;

import io.gallero.sap.LicenseFeature;
import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.DefaultBlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.compose.P2ComposerFactory;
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
        // The manager comes from SapManager.getInstance rather than a constructor, so this method
        // builds nothing of its own.
        return SapManager.getInstance();
    }

    public DocumentStore provideDocumentStore(Context context, SharedPreferences preferences) {
        // DocumentStore is built from the Context and SharedPreferences, and Cleaner, DocumentOcr,
        // DocumentOcrService and both composers take it.
        return new DocumentStore(context, preferences);
    }

    public OcrBlobsLocation provideOcrBlobsLocation(SharedPreferences preferences) {
        // OcrBlobsLocation is built from preferences alone and is then handed to
        // provideBlobManager.
        return new OcrBlobsLocation(preferences);
    }

    public ImageProcessor provideImageProcessor() {
        return new ImageProcessor();
    }

    public ScannedPageFactory provideScannedPageFactory(ContourDetector contourDetector, PageStorage pageStorage, ImageCompressionOptions pageStorageSettings, ImageProcessor imageProcessor) {
        // The ContourDetector and ImageProcessor here are the types provideContourDetector and
        // provideImageProcessor return. The page storage and its compression options come from the
        // graph.
        return new ScannedPageFactory(contourDetector, pageStorage, pageStorageSettings, imageProcessor);
    }

    public PageCreator providePageStorage(ScannedPageFactory scannedPageFactory) {
        // Returns a PageCreator built on the ScannedPageFactory above.
        return new PageCreator(scannedPageFactory);
    }

    public Cleaner provideCleaner(DocumentStore documentStore, ScannedPageFactory scannedPageFactory) {
        // Cleaner gets the same DocumentStore and ScannedPageFactory types that the page creator
        // and document OCR use.
        return new Cleaner(documentStore, scannedPageFactory);
    }

    public PassportNfcReader providePassportNfcReader() {
        return new PassportNfcReader();
    }

    public BlobStore provideBlobStore(Application application, SharedPreferences preferences) {
        return new BlobStore(application, preferences);
    }

    public BlobManager provideBlobManager(BlobStore blobStore, OcrBlobsLocation ocrBlobsLocation, AssetManager assetManager) {
        // BlobManager combines the preference-backed BlobStore, the OCR blob location and the
        // app's AssetManager.
        return new BlobManager(blobStore, ocrBlobsLocation, assetManager);
    }

    public BlobManager2 provideBlobManager2(BlobStore blobStore, AssetManager assetManager, BlobManager blobManager) {
        // BlobManager2 wraps the BlobManager from provideBlobManager together with the same
        // BlobStore and AssetManager. It can therefore only be built after both earlier blob
        // providers.
        return new BlobManager2(blobStore, assetManager, blobManager);
    }

    /** The contour detector with its built-in edge detection (no ML model file). */
    public ContourDetector provideContourDetector(BlobManager2 blobManager) {
        return new ContourDetector(null);
    }

    public ChequeDecoder provideChequeDecoder(SapManager sapManager, BlobManager2 blobManager) {
        // From here to provideBlurEstimator, each recogniser is built with BlobManager2 alone and
        // returned as its declared type. For example, ChequeScanner serves ChequeDecoder and
        // PayFormRecogniserAdapter serves PayFormScanner.
        return new ChequeScanner(blobManager);
    }

    public PayFormScanner providePayFormScanner(SapManager sapManager, BlobManager2 blobManager) {
        return new PayFormRecogniserAdapter(blobManager);
    }

    public FilterPredictor2 provideFilterPredictor(SapManager sapManager, BlobManager2 blobManager) {
        return new FilterTypePredictor(blobManager);
    }

    public OrientationRecognizer provideOrientationRecognizer(SapManager sapManager, BlobManager2 blobManager) {
        return new OrientationRecognizerImpl(blobManager);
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

    public SapService provideSapService(SapManager sapManager, BlobManager2 blobManager) {
        return new SapService();
    }

    public BarcodeFileStorage provideBarcodeFileStorage(Application application) {
        return new BarcodeFileStorage();
    }

    public DeviceMemoryInfo provideDeviceMemoryInfo(ActivityManager activityManager) {
        return new DeviceMemoryInfo();
    }

    public OcrPipeline provideOcrPipeline(SapManager sapManager, DocumentOcr documentOcr, DocumentStore documentStore, SimpleDocumentComposer simpleComposer, BlobStore blobStore, PageRepository pageRepository, OcrSettings ocrSettings, DocumentOcr.BitmapBinarizer bitmapBinarizer) {
        return new OcrPipeline();
    }

    public FormatConfig provideFormatConfig(SapManager sapManager, Lazy<OcrPipeline> pipeline) {
        return new FormatConfig();
    }

    public OcrRecogniser provideOcrRecogniser(Context context, SapManager sapManager, FormatConfig formatConfig, BlobManager2 blobManager, PageRepository pageRepository) {
        return new OcrRecogniser();
    }

    public PageProcessor providePageProcessor(Context context, PageRepository pageRepository, ContourDetector contourDetector, ImageProcessor imageProcessor) {
        return new PageProcessor(context, pageRepository, contourDetector, imageProcessor);
    }

    public BusinessCardsImageProcessor provideBusinessCardsImageProcessor(OcrRecogniser ocrRecogniser, PageRepository pageRepository, PageProcessor pageProcessor, OrientationRecognizer orientationRecognizer) {
        return new BusinessCardsImageProcessor();
    }

    public LicenseConfig provideLicenseConfig(DocumentStore documentStore, SharedPreferences preferences) {
        return new LicenseConfig();
    }

    public AuthStore provideAuthStore(DocumentStore documentStore, SharedPreferences preferences) {
        return new AuthStore();
    }

    public TiffConfig provideTiffConfig(LicenseConfig licenseConfig, AuthStore authStore) {
        return new TiffConfig();
    }

    public AppEnvironment provideAppEnvironment(Application application) {
        return new AppEnvironment();
    }

    public ApplicationStorage provideApplicationStorage(Application application) {
        return new ApplicationStorage();
    }

    public SdkDocumentSource provideDocumentSource(DocumentStore documentStore) {
        return new SdkDocumentSource();
    }

    public SdkStorage provideSdkStorage(SapManager sapManager, DocumentStore documentStore, DeviceMemoryInfo deviceMemoryInfo, ComposerSource composerSource, SdkDocumentSource documentSource) {
        return new SdkStorage();
    }

    /** Documents are composed with recognised text only when the licence covers OCR. */
    public ComposerSource provideComposerSource(SapManager sapManager, Lazy<DocumentComposerSelector> defaultComposerSource, Lazy<P2ComposerFactory> ocrComposerSource) {
        // Only the chosen Lazy has get called, so the other composer is never created by this
        // call. The licence is read when this method runs. With OCR licensed, the
        // P2ComposerFactory is returned; otherwise the DocumentComposerSelector is.
        return sapManager.checkLicenseStatus(LicenseFeature.OCR) ? ocrComposerSource.get() : defaultComposerSource.get();
    }

    public SimpleDocumentComposer provideSimpleComposer(DocumentStore documentStore, PageRepository pageRepository) {
        return new SimpleDocumentComposer(documentStore, pageRepository);
    }

    public DocumentComposer provideDocumentComposer(DocumentStore documentStore, PageRepository pageRepository) {
        return new DocumentComposer(documentStore, pageRepository);
    }

    public DocumentComposerSelector provideComposerSelector(SimpleDocumentComposer simpleComposer, DocumentComposer jpegComposer) {
        // The selector holds both composers, SimpleDocumentComposer first and DocumentComposer
        // second, and is the non-OCR choice in provideComposerSource.
        return new DocumentComposerSelector(simpleComposer, jpegComposer);
    }

    public DocumentOcr.BitmapBinarizer provideBitmapBinarizer(BinarizingBitmapProcessor binarizingBitmapProcessor) {
        // Binds the BitmapBinarizer type to the BinarizingBitmapProcessor passed in. No new object
        // is made, so both types share that one instance.
        return binarizingBitmapProcessor;
    }

    public DocumentOcr provideDocumentOcr(Context context, DocumentStore documentStore, BlobStore blobStore, PageRepository pageRepository, DocumentOcr.BitmapBinarizer bitmapBinarizer) {
        // The DocumentOcr constructor takes pageRepository before blobStore, the reverse of this
        // method's parameter order.
        return new DocumentOcr(context, documentStore, pageRepository, blobStore, bitmapBinarizer);
    }

    public DocumentOcrService provideDocumentOcrService(DocumentStore documentStore, BlobManager2 blobManager, DocumentOcr documentOcr, SimpleDocumentComposer simpleComposer, SapManager sapManager, OcrSettings ocrSettings) {
        // DocumentOcrService gets its OcrSettings from provideOcrSettings, so it reads pages
        // without binarizing them first. It also receives the DocumentOcr and
        // SimpleDocumentComposer built above.
        return new DocumentOcrService(documentStore, blobManager, documentOcr, simpleComposer, sapManager, ocrSettings);
    }
}
