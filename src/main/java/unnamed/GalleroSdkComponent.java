/*
 * Wires the SDK's object graph with Dagger providers built from three modules held by a Builder.
 * The constructor runs initComponents, which creates every factory and provider in dependency
 * order. Fields wrapped in DoubleCheck.provider hand out one shared instance once it is first
 * requested. The plain factories and the direct provide and get methods call the module again on
 * each request. The SdkComponent getters either read a shared provider or assemble a fresh chain
 * of dependencies through the provide methods, all of which pass the module kept in
 * galleroSdkModule.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import io.gallero.sap.SapManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.compose.P2ComposerFactory_Factory;
import io.gallero.tiffwriter.TIFFWriter;

public final class GalleroSdkComponent implements SdkComponent {
    /**
     * Fields are filled only by initComponents, and a getter used before it runs would dereference
     * null. Fields set through DoubleCheck.provider cache their first instance; the others are
     * factories with no cache on this component.
     */
    public Provider<OcrSettings> ocrSettingsProvider;
    public DocumentOcrServiceFactory sdkFactory;
    public P2ComposerFactory_Factory composerFactory;
    public PipelineFactory pipelineFactory;
    public Provider<PayFormScanner> documentStoreProvider;
    public Provider<BlurEstimator> blurEstimatorProvider;
    public Provider<OrientationRecognizer> orientationRecognizerProvider;
    public Provider<SapService> sapServiceProvider;
    public Provider<ChequeDecoder> chequeDecoderProvider;
    public Provider<FilterPredictor2> filterPredictorProvider;
    public ProvideFormatConfigFactory formatConfigFactory;
    public ProvideOcrRecogniserFactory ocrRecogniserFactory;
    public ProvidePageProcessorFactory pageProcessorFactory;
    public Provider<BusinessCardsImageProcessor> businessCardsProvider;
    public Provider<PassportNfcReader> passportNfcReaderProvider;
    /**
     * The module instance that each direct provide and get method passes to the static factory
     * functions. It is copied from the Builder in initComponents.
     */
    public SapModule galleroSdkModule;
    public Provider<Application> applicationProvider;
    public Provider<SapManager> sapManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<ActivityManager> activityManagerProvider;
    public Provider<DeviceMemoryInfo> deviceMemoryInfoProvider;
    public ProvideDocumentStoreFactory documentStoreFactory;
    public ProvideBlobStoreFactory blobStoreFactory;
    public Provider<AssetManager> assetManagerProvider;
    public ProvideOcrBlobsLocationFactory ocrBlobsLocationFactory;
    public ProvideBlobManagerFactory blobManagerFactory;
    public ProvideBlobManager2Factory blobManager2Factory;
    public ProvideContourDetectorFactory contourDetectorFactory;
    public Provider<ImageCompressionOptions> imageCompressionOptionsProvider;
    public Provider<PageStorage> pageStorageProvider;
    public Provider<ImageProcessor> imageProcessorProvider;
    public DocumentProcessorFactory sapRepositoryFactory;
    public Provider<PageRepository> pageRepositoryProvider;
    public DocumentPagesFactory documentPagesFactory;
    public StoreProviderFactory storeProviderFactory;
    public ComposerFactory defaultComposerFactory;
    public ContextBoundFactory contextBoundFactory;
    public ImageProcessingFactory imageProcessingFactory;
    public FilterChainFactory filterChainFactory;
    public PageExportFactory pageExportFactory;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three modules. androidModule and sdkStorageModule are required, while
     * galleroSdkModule falls back to a new SapModule when left unset.
     */
    public static final class Builder {

        public AndroidModule androidModule;

        public SapModule galleroSdkModule;

        public SdkStorageModule sdkStorageModule;

        public Builder() {
        }

        /**
         * Static reads of the builder's fields, so that initComponents hands every factory the
         * same module instances the builder holds.
         */
        public static AndroidModule getAndroidModule(Builder builder) {
            return builder.androidModule;
        }

        public static SapModule getGalleroSdkModule(Builder builder) {
            return builder.galleroSdkModule;
        }

        public static SdkStorageModule getSdkStorageModule(Builder builder) {
            return builder.sdkStorageModule;
        }

        /**
         * Checks run in a fixed order. A missing AndroidModule is reported even when
         * SdkStorageModule is also missing. The default SapModule is assigned before the storage
         * check, so a build that fails there still leaves galleroSdkModule set on the builder.
         */
        public SdkComponent build() {
            if (this.androidModule == null) {
                throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
            }
            if (this.galleroSdkModule == null) {
                this.galleroSdkModule = new SapModule();
            }
            if (this.sdkStorageModule != null) {
                return new GalleroSdkComponent(this);
            }
            throw new IllegalStateException(SdkStorageModule.class.getCanonicalName() + " must be set");
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a module can't be
         * cleared through a setter. Leaving it unset is the only way to reach build's checks or
         * its default.
         */
        public Builder setAndroidModule(AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder setSdkStorageModule(SdkStorageModule sdkStorageModule) {
            this.sdkStorageModule = Preconditions.checkNotNull(sdkStorageModule);
            return this;
        }

        public Builder setGalleroSdkModule(SapModule galleroSdkModule) {
            this.galleroSdkModule = Preconditions.checkNotNull(galleroSdkModule);
            return this;
        }
    }

    /**
     * Order matters because each factory receives the providers assigned on earlier lines. Moving
     * a line above the one that assigns its input would pass a null field into that factory. For
     * example, blobManagerFactory needs blobStoreFactory and ocrBlobsLocationFactory, and
     * blobManager2Factory in turn needs blobManagerFactory. Calling this again replaces every
     * DoubleCheck wrapper, so later requests would build new shared instances instead of reusing
     * the earlier ones.
     */
    public final void initComponents(final Builder builder) {
        this.applicationProvider = DoubleCheck.provider(ProvideApplicationFactory.create(Builder.getAndroidModule(builder)));
        this.sapManagerProvider = DoubleCheck.provider(ProvideSapManagerFactory.create(Builder.getGalleroSdkModule(builder), this.applicationProvider));
        // Stored on the component because the direct provide and get methods below call the static
        // factory functions with it, bypassing the factory objects built here.
        this.galleroSdkModule = Builder.getGalleroSdkModule(builder);
        this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(Builder.getAndroidModule(builder)));
        this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(Builder.getAndroidModule(builder)));
        Provider<ActivityManager> activityManager = DoubleCheck.provider(ProvideActivityManagerFactory.create(Builder.getAndroidModule(builder)));
        this.activityManagerProvider = activityManager;
        this.deviceMemoryInfoProvider = DoubleCheck.provider(ProvideDeviceMemoryInfoFactory.create(Builder.getGalleroSdkModule(builder), activityManager));
        this.documentStoreFactory = ProvideDocumentStoreFactory.create(Builder.getGalleroSdkModule(builder), this.contextProvider, this.sharedPreferencesProvider);
        this.blobStoreFactory = ProvideBlobStoreFactory.create(Builder.getGalleroSdkModule(builder), this.applicationProvider, this.sharedPreferencesProvider);
        this.assetManagerProvider = DoubleCheck.provider(ProvideAssetManagerFactory.create(Builder.getAndroidModule(builder)));
        this.ocrBlobsLocationFactory = ProvideOcrBlobsLocationFactory.create(Builder.getGalleroSdkModule(builder), this.sharedPreferencesProvider);
        this.blobManagerFactory = ProvideBlobManagerFactory.create(Builder.getGalleroSdkModule(builder), this.blobStoreFactory, this.ocrBlobsLocationFactory, this.assetManagerProvider);
        this.blobManager2Factory = ProvideBlobManager2Factory.create(Builder.getGalleroSdkModule(builder), this.blobStoreFactory, this.assetManagerProvider, this.blobManagerFactory);
        this.contourDetectorFactory = ProvideContourDetectorFactory.create(Builder.getGalleroSdkModule(builder), this.blobManager2Factory);
        // Page storage and getSdkInfo draw their compression options from this one memoized
        // provider.
        this.imageCompressionOptionsProvider = DoubleCheck.provider(ProvideImageCompressionOptionsFactory.create(Builder.getSdkStorageModule(builder)));
        this.pageStorageProvider = DoubleCheck.provider(ProvidePageStorageFactory.create(Builder.getSdkStorageModule(builder), this.imageCompressionOptionsProvider));
        this.imageProcessorProvider = DoubleCheck.provider(ProvideImageProcessorFactory.create(Builder.getGalleroSdkModule(builder)));
        this.sapRepositoryFactory = DocumentProcessorFactory.create(Builder.getGalleroSdkModule(builder), this.contourDetectorFactory, this.pageStorageProvider, this.imageCompressionOptionsProvider, this.imageProcessorProvider);
        Provider<PageRepository> pageRepository = DoubleCheck.provider(ProvidePageRepositoryFactory.create(Builder.getSdkStorageModule(builder), this.sapRepositoryFactory, this.pageStorageProvider));
        this.pageRepositoryProvider = pageRepository;
        this.documentPagesFactory = DocumentPagesFactory.create(Builder.getGalleroSdkModule(builder), this.documentStoreFactory, pageRepository);
        this.storeProviderFactory = StoreProviderFactory.create(Builder.getGalleroSdkModule(builder), this.documentStoreFactory, this.pageRepositoryProvider);
        this.defaultComposerFactory = ComposerFactory.create(Builder.getGalleroSdkModule(builder), this.documentPagesFactory, this.storeProviderFactory);
        this.contextBoundFactory = ContextBoundFactory.create(this.contextProvider);
        this.imageProcessingFactory = ImageProcessingFactory.create(this.imageProcessorProvider);
        this.filterChainFactory = FilterChainFactory.create(Builder.getGalleroSdkModule(builder), this.imageProcessingFactory);
        this.pageExportFactory = PageExportFactory.create(Builder.getGalleroSdkModule(builder), this.contextProvider, this.documentStoreFactory, this.blobStoreFactory, this.pageRepositoryProvider, this.filterChainFactory);
        Provider<OcrSettings> ocrSettings = DoubleCheck.provider(ProvideOcrSettingsFactory.create(Builder.getGalleroSdkModule(builder)));
        this.ocrSettingsProvider = ocrSettings;
        this.sdkFactory = DocumentOcrServiceFactory.create(Builder.getGalleroSdkModule(builder), this.documentStoreFactory, this.blobManager2Factory, this.pageExportFactory, this.documentPagesFactory, this.sapManagerProvider, ocrSettings);
        // Not wrapped in DoubleCheck here; provideOcrConfig wraps it in DoubleCheck.lazy so it is
        // built only when that Lazy is first read.
        this.composerFactory = P2ComposerFactory_Factory.create(this.contextBoundFactory, this.sdkFactory, this.documentPagesFactory, this.storeProviderFactory);
        this.pipelineFactory = PipelineFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.pageExportFactory, this.documentStoreFactory, this.documentPagesFactory, this.blobStoreFactory, this.pageRepositoryProvider, this.ocrSettingsProvider, this.filterChainFactory);
        // These six memoized providers all take the shared sapManagerProvider together with
        // blobManager2Factory, which isn't wrapped in DoubleCheck here.
        this.documentStoreProvider = DoubleCheck.provider(SapModuleFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.blurEstimatorProvider = DoubleCheck.provider(BlurEstimatorFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.orientationRecognizerProvider = DoubleCheck.provider(ProvideOrientationRecognizerFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.sapServiceProvider = DoubleCheck.provider(SapProvidesFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.chequeDecoderProvider = DoubleCheck.provider(ProvideChequeDecoderFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.filterPredictorProvider = DoubleCheck.provider(ProvideFilterPredictorFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.blobManager2Factory));
        this.formatConfigFactory = ProvideFormatConfigFactory.create(Builder.getGalleroSdkModule(builder), this.sapManagerProvider, this.pipelineFactory);
        this.ocrRecogniserFactory = ProvideOcrRecogniserFactory.create(Builder.getGalleroSdkModule(builder), this.contextProvider, this.sapManagerProvider, this.formatConfigFactory, this.blobManager2Factory, this.pageRepositoryProvider);
        this.pageProcessorFactory = ProvidePageProcessorFactory.create(Builder.getGalleroSdkModule(builder), this.contextProvider, this.pageRepositoryProvider, this.contourDetectorFactory, this.imageProcessorProvider);
        this.businessCardsProvider = DoubleCheck.provider(ProvideBusinessCardsImageProcessorFactory.create(Builder.getGalleroSdkModule(builder), this.ocrRecogniserFactory, this.pageRepositoryProvider, this.pageProcessorFactory, this.orientationRecognizerProvider));
        this.passportNfcReaderProvider = DoubleCheck.provider(ProvidePassportNfcReaderFactory.create(Builder.getGalleroSdkModule(builder)));
    }

    /**
     * Calls the static provideBlobStore with the current application and shared preferences on
     * every call; this component keeps no copy of the result.
     */
    public final BlobStore provideBarcodeConfig() {
        return ProvideBlobStoreFactory.provideBlobStore(this.galleroSdkModule, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
    }

    public final OcrBlobsLocation provideFileStorage() {
        return ProvideOcrBlobsLocationFactory.provideOcrBlobsLocation(this.galleroSdkModule, this.sharedPreferencesProvider.get());
    }

    /**
     * Calls provideTransport first, so each license config request also asks for a document store.
     */
    public final LicenseConfig provideLicenseConfig() {
        return ProvideLicenseConfigFactory.provideLicenseConfig(this.galleroSdkModule, provideTransport(), this.sharedPreferencesProvider.get());
    }

    /**
     * Both composer factories are handed over as DoubleCheck.lazy wrappers. Neither is built
     * unless the composer source reads it, and each Lazy builds at most once.
     */
    public final ComposerSource provideOcrConfig() {
        return ProvideComposerSourceFactory.provideComposerSource(this.galleroSdkModule, this.sapManagerProvider.get(), DoubleCheck.lazy(this.defaultComposerFactory), DoubleCheck.lazy(this.composerFactory));
    }

    /**
     * One call reaches provideTransport twice, once through provideLicenseConfig and once through
     * provideAuthStore. This component keeps nothing that would make the two share one result.
     */
    public final TiffConfig provideTiffConfig() {
        return ProvideTiffConfigFactory.provideTiffConfig(this.galleroSdkModule, provideLicenseConfig(), provideAuthStore());
    }

    public final DocumentStore provideTransport() {
        return ProvideDocumentStoreFactory.provideDocumentStore(this.galleroSdkModule, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }

    public final AuthStore provideAuthStore() {
        return ProvideAuthStoreFactory.provideAuthStore(this.galleroSdkModule, provideTransport(), this.sharedPreferencesProvider.get());
    }

    /**
     * Builds a fresh contour detector chain through getContourDetector on each call. It takes page
     * storage, compression options and the image processor from memoized providers.
     */
    public final ScannedPageFactory provideDocumentProcessor() {
        return DocumentProcessorFactory.provide(this.galleroSdkModule, getContourDetector(), this.pageStorageProvider.get(), this.imageCompressionOptionsProvider.get(), this.imageProcessorProvider.get());
    }

    public final SdkDocumentSource provideDocumentSource() {
        return ProvideDocumentSourceFactory.provideDocumentSource(this.galleroSdkModule, provideTransport());
    }

    /**
     * pipelineFactory is passed as a Lazy, so the pipeline is built only if the format config
     * reads it.
     */
    public final FormatConfig provideFormatConfig() {
        return ProvideFormatConfigFactory.provideFormatConfig(this.galleroSdkModule, this.sapManagerProvider.get(), DoubleCheck.lazy(this.pipelineFactory));
    }

    @Override
    public ImageCompressionOptions getSdkInfo() {
        return this.imageCompressionOptionsProvider.get();
    }

    @Override
    public SapManager getSapManager() {
        return this.sapManagerProvider.get();
    }

    @Override
    public ChequeDecoder getChequeDecoder() {
        return this.chequeDecoderProvider.get();
    }

    @Override
    public PageStorage getPageStorage() {
        return this.pageStorageProvider.get();
    }

    @Override
    public BlobManager2 createContourDetectorDeps() {
        // Assembles BlobManager2 from scratch. It takes a BlobStore from provideBarcodeConfig and
        // a BlobManager from provideRecognizerConfig, which calls provideBarcodeConfig again, so
        // one call asks for two BlobStores.
        return ProvideBlobManager2Factory.provideBlobManager2(this.galleroSdkModule, provideBarcodeConfig(), this.assetManagerProvider.get(), provideRecognizerConfig());
    }

    @Override
    public PageProcessor getPageProcessor() {
        return ProvidePageProcessorFactory.providePageProcessor(this.galleroSdkModule, this.contextProvider.get(), this.pageRepositoryProvider.get(), getContourDetector(), this.imageProcessorProvider.get());
    }

    @Override
    public FilterPredictor2 getFilterPredictor() {
        return this.filterPredictorProvider.get();
    }

    @Override
    public BlurEstimator getBlurEstimator() {
        return this.blurEstimatorProvider.get();
    }

    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public BarcodeFileStorage getPreferencesProvider() {
        return BarcodeFileStorageFactory.provideInstance(this.galleroSdkModule, this.applicationProvider.get());
    }

    @Override
    public ImageProcessor getImageProcessor() {
        return this.imageProcessorProvider.get();
    }

    @Override
    public Cleaner getCleaner() {
        // Each call asks for a document store and, through provideDocumentProcessor, a whole new
        // contour detector chain.
        return ProvideCleanerFactory.provideCleaner(this.galleroSdkModule, provideTransport(), provideDocumentProcessor());
    }

    @Override
    public PayFormScanner getPayFormScanner() {
        return this.documentStoreProvider.get();
    }

    @Override
    public ContourDetector getContourDetector() {
        // Cost of one call, traced: createContourDetectorDeps calls provideBarcodeConfig and
        // provideRecognizerConfig, and the latter calls provideBarcodeConfig and
        // provideFileStorage. That gives two BlobStore requests, one OcrBlobsLocation, one
        // BlobManager and one BlobManager2 before the detector itself is built.
        return ProvideContourDetectorFactory.provideContourDetector(this.galleroSdkModule, createContourDetectorDeps());
    }

    @Override
    public BusinessCardsImageProcessor getBusinessCardsImageProcessor() {
        return this.businessCardsProvider.get();
    }

    @Override
    public OcrRecogniser getOcrRecogniser() {
        // Unlike ocrRecogniserFactory from initComponents, this path calls provideFormatConfig and
        // createContourDetectorDeps directly, so each call rebuilds those dependencies.
        return ProvideOcrRecogniserFactory.provideOcrRecogniser(this.galleroSdkModule, this.contextProvider.get(), this.sapManagerProvider.get(), provideFormatConfig(), createContourDetectorDeps(), this.pageRepositoryProvider.get());
    }

    @Override
    public TIFFWriter getTiffWriter() {
        return ProvideTiffWriterFactory.provideTiffWriter(this.galleroSdkModule);
    }

    @Override
    public OrientationRecognizer getOrientationRecognizer() {
        return this.orientationRecognizerProvider.get();
    }

    @Override
    public AppEnvironment getAppEnvironment() {
        return ProvideAppEnvironmentFactory.provideAppEnvironment(this.galleroSdkModule, this.applicationProvider.get());
    }

    @Override
    public PageCreator getPageCreator() {
        // Returns a PageCreator from PageStorageFactory, fed with a fresh document processor on
        // each call.
        return PageStorageFactory.providePageStorage(this.galleroSdkModule, provideDocumentProcessor());
    }

    @Override
    public ApplicationStorage getApplicationStorage() {
        return ProvideApplicationStorageFactory.provideApplicationStorage(this.galleroSdkModule, this.applicationProvider.get());
    }

    @Override
    public PageRepository getPageRepository() {
        return this.pageRepositoryProvider.get();
    }

    @Override
    public TextRecognizerOptions getTextRecognizerOptions() {
        // Each call rebuilds BlobManager2 through createContourDetectorDeps, while the sap manager
        // comes from its shared provider.
        return ProvideTextRecognizerOptionsFactory.provideTextRecognizerOptions(this.galleroSdkModule, this.sapManagerProvider.get(), createContourDetectorDeps());
    }

    @Override
    public BlobManager provideRecognizerConfig() {
        return ProvideBlobManagerFactory.provideBlobManager(this.galleroSdkModule, provideBarcodeConfig(), provideFileStorage(), this.assetManagerProvider.get());
    }

    @Override
    public Application provideApplication() {
        return this.applicationProvider.get();
    }

    @Override
    public SdkStorage provideSdkStorage() {
        // Mixes the memoized sap manager and device memory info with freshly built transport,
        // composer source and document source. provideTransport is reached twice, once directly
        // and once through provideDocumentSource.
        return ProvideSdkStorageFactory.provideSdkStorage(this.galleroSdkModule, this.sapManagerProvider.get(), provideTransport(), this.deviceMemoryInfoProvider.get(), provideOcrConfig(), provideDocumentSource());
    }

    @Override
    public PassportNfcReader providePassportNfcReader() {
        return this.passportNfcReaderProvider.get();
    }

    @Override
    public SapService provideSapService() {
        return this.sapServiceProvider.get();
    }

    /**
     * Documents are built in their document store's directories; each gets its working directory
     * under the app's cache.
     */
    @Override
    public DocumentProcessor getDocumentProcessor() {
        // The File object is only constructed here; nothing on this line creates the directory on
        // disk.
        return new DocumentProcessor(provideOcrConfig(), provideTransport(), new java.io.File(this.contextProvider.get().getCacheDir(), "documents"));
    }

    /**
     * When reached through build, both required modules are non-null. A builder passed here
     * directly skips those checks.
     */
    public GalleroSdkComponent(final Builder builder) {
        initComponents(builder);
    }
}
