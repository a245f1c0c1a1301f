/*
 * Builds P2ComposerFactory instances for Dagger, holding one Provider for each constructor
 * dependency. get() goes through provideInstance, which asks each provider for a value at call
 * time, so every call constructs a new P2ComposerFactory. newP2ComposerFactory skips the providers
 * and takes dependencies that are already resolved.
 */
package io.gallero.sdk.process.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ContextHolder;
import unnamed.DocumentComposer;
import unnamed.DocumentOcrService;
import unnamed.SimpleDocumentComposer;

public final class P2ComposerFactory_Factory implements Factory<P2ComposerFactory> {
  /**
   * A Provider may hand back a new or a shared object, depending on how its binding is scoped.
   */
  private final Provider<ContextHolder> deviceUtilsProvider;

  private final Provider<DocumentOcrService> ocrComposerProvider;

  private final Provider<SimpleDocumentComposer> simpleComposerProvider;

  private final Provider<DocumentComposer> jpegComposerProvider;

  public P2ComposerFactory_Factory(Provider<ContextHolder> deviceUtilsProvider,
      Provider<DocumentOcrService> ocrComposerProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<DocumentComposer> jpegComposerProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.ocrComposerProvider = ocrComposerProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.jpegComposerProvider = jpegComposerProvider;
  }

  @Override
  public P2ComposerFactory get() {
    // Resolves nothing at construction time; dependencies are fetched on each get call.
    return provideInstance(deviceUtilsProvider, ocrComposerProvider, simpleComposerProvider, jpegComposerProvider);
  }

  public static P2ComposerFactory_Factory create(Provider<ContextHolder> deviceUtilsProvider,
      Provider<DocumentOcrService> ocrComposerProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<DocumentComposer> jpegComposerProvider) {
    // Only wraps the four providers; no dependency is requested until get is called.
    return new P2ComposerFactory_Factory(deviceUtilsProvider, ocrComposerProvider, simpleComposerProvider, jpegComposerProvider);
  }

  public static P2ComposerFactory newP2ComposerFactory(ContextHolder deviceUtils,
      DocumentOcrService ocrComposer, SimpleDocumentComposer simpleComposer,
      DocumentComposer jpegComposer) {
    return new P2ComposerFactory(deviceUtils, ocrComposer, simpleComposer, jpegComposer);
  }

  public static P2ComposerFactory provideInstance(Provider<ContextHolder> deviceUtilsProvider,
      Provider<DocumentOcrService> ocrComposerProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<DocumentComposer> jpegComposerProvider) {
    // Calls the providers in the constructor's parameter order: context holder, OCR service,
    // simple composer, then JPEG composer. Listing the simple and JPEG providers the other way
    // round would fail to compile, because their types differ.
    return new P2ComposerFactory(deviceUtilsProvider.get(), ocrComposerProvider.get(), simpleComposerProvider.get(), jpegComposerProvider.get());
  }
}
