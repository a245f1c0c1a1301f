/*
 * Supplies a CardImageProcessor. get pulls an OcrRecogniser, PageRepository, PageImageProcessor
 * and OrientationRecognizer from four providers and passes them to
 * SapModule.provideImageProcessor. The static helpers split the same chain into a provider-based
 * step and a value-based step, so the chain can run without a factory instance.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ProcessorFactory implements BindingFactory<CardImageProcessor> {
    public final SapModule module;
    public final InstanceProvider<OcrRecogniser> ocrProvider;
    public final InstanceProvider<PageRepository> storageProvider;
    public final InstanceProvider<PageImageProcessor> processorProvider;
    public final InstanceProvider<OrientationRecognizer> scannerProvider;

    /**
     * The parameters map to fields in order: the optical character recognizer provider to
     * ocrProvider, page file storage to storageProvider, page processor to processorProvider, and
     * text orientation scanner to scannerProvider.
     */
    public ProcessorFactory(
            SapModule module,
            InstanceProvider<OcrRecogniser> opticalCharacterRecognizerProvider,
            InstanceProvider<PageRepository> pageFileStorageProvider,
            InstanceProvider<PageImageProcessor> pageProcessorProvider,
            InstanceProvider<OrientationRecognizer> textOrientationScannerProvider) {
        this.module = module;
        this.ocrProvider = opticalCharacterRecognizerProvider;
        this.storageProvider = pageFileStorageProvider;
        this.processorProvider = pageProcessorProvider;
        this.scannerProvider = textOrientationScannerProvider;
    }

    public static CardImageProcessor provideProcessor(
            SapModule instance,
            OcrRecogniser opticalCharacterRecognizer,
            PageRepository pageFileStorage,
            PageImageProcessor pageProcessor,
            OrientationRecognizer textOrientationScanner) {
        // If the module returns null, the call fails here with this message, and the null never
        // reaches the caller.
        return Preconditions2.checkNotNullFromProvides(
                instance.provideImageProcessor(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProcessorFactory create(
            SapModule module,
            InstanceProvider<OcrRecogniser> opticalCharacterRecognizerProvider,
            InstanceProvider<PageRepository> pageFileStorageProvider,
            InstanceProvider<PageImageProcessor> pageProcessorProvider,
            InstanceProvider<OrientationRecognizer> textOrientationScannerProvider) {
        return new ProcessorFactory(module, opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
    }

    public static CardImageProcessor provideProcessorFromProviders(
            SapModule module,
            InstanceProvider<OcrRecogniser> opticalCharacterRecognizerProvider,
            InstanceProvider<PageRepository> pageFileStorageProvider,
            InstanceProvider<PageImageProcessor> pageProcessorProvider,
            InstanceProvider<OrientationRecognizer> textOrientationScannerProvider) {
        // Each provider is asked once per call, in argument order, before the module is called.
        return provideProcessor(module, opticalCharacterRecognizerProvider.get(), pageFileStorageProvider.get(), pageProcessorProvider.get(), textOrientationScannerProvider.get());
    }

    @Override
    public CardImageProcessor get() {
        // Nothing is cached, so each get causes four provider lookups and one module call.
        return provideProcessorFromProviders(module, ocrProvider, storageProvider, processorProvider, scannerProvider);
    }
}
