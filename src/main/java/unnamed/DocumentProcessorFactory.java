/*
 * Dagger factory that yields a ScannedPageFactory. The constructor and create only store the
 * module and the four providers, so nothing is resolved until get runs. Each get call asks every
 * provider for an instance again and passes the results to SapModule.provideScannedPageFactory.
 * The module's result is checked for null before it is returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.ImageProcessor;

public final class DocumentProcessorFactory implements Factory<ScannedPageFactory> {

   public final SapModule module;

   public final Provider<ContourDetector> contourDetectorProvider;

   public final Provider<PageStorage> pageStorageProvider;

   /**
    * Its ImageCompressionOptions value becomes the pageStorageSettings argument of
    * provideScannedPageFactory.
    */
   public final Provider<ImageCompressionOptions> pageStorageSettingsProvider;

   public final Provider<ImageProcessor> imageProcessorProvider;

   @Override
   public ScannedPageFactory get() {
      return provideFromProviders(module, contourDetectorProvider, pageStorageProvider, pageStorageSettingsProvider, imageProcessorProvider);
   }

   public DocumentProcessorFactory(SapModule module, Provider<ContourDetector> contourDetectorProvider, Provider<PageStorage> pageStorageProvider, Provider<ImageCompressionOptions> pageStorageSettingsProvider, Provider<ImageProcessor> imageProcessorProvider) {
      this.module = module;
      this.contourDetectorProvider = contourDetectorProvider;
      this.pageStorageProvider = pageStorageProvider;
      this.pageStorageSettingsProvider = pageStorageSettingsProvider;
      this.imageProcessorProvider = imageProcessorProvider;
   }

   public static ScannedPageFactory provide(SapModule instance, ContourDetector contourDetector, PageStorage pageStorage, ImageCompressionOptions pageStorageSettings, ImageProcessor imageProcessor) {
      // Preconditions.checkNotNull throws a NullPointerException with this message when the module
      // returns null, so callers never receive null.
      return Preconditions.checkNotNull(instance.provideScannedPageFactory(contourDetector, pageStorage, pageStorageSettings, imageProcessor), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static DocumentProcessorFactory create(SapModule module, Provider<ContourDetector> contourDetector, Provider<PageStorage> pageStorage, Provider<ImageCompressionOptions> pageStorageSettings, Provider<ImageProcessor> imageProcessor) {
      return new DocumentProcessorFactory(module, contourDetector, pageStorage, pageStorageSettings, imageProcessor);
   }

   public static ScannedPageFactory provideFromProviders(SapModule instance, Provider<ContourDetector> contourDetector, Provider<PageStorage> pageStorage, Provider<ImageCompressionOptions> pageStorageSettings, Provider<ImageProcessor> imageProcessor) {
      // The providers are asked in parameter order: contour detector, page storage, compression
      // options, image processor.
      return provide(instance, contourDetector.get(), pageStorage.get(), pageStorageSettings.get(), imageProcessor.get());
   }
}
