package unnamed;

import android.app.Application;

/**
 * Where the scanner SDK keeps its pages, and how it compresses their images (the builder's
 * defaults: JPG, quality 80, at most 1000 px).
 */
public final class SdkStorageModule {
    public final Application application;

    public SdkStorageModule(Application application) {
        this.application = application;
    }

    public ImageCompressionOptions provideImageCompressionOptions() {
        return new ImageCompressionOptions.Builder().build();
    }

    /** The page files live in the app's internal storage whatever the compression. */
    public PageStorage providePageStorage(ImageCompressionOptions imageCompressionOptions) {
        return new PageStorage(application);
    }

    public PageRepository providePageRepository(ScannedPageFactory pageProcessor, PageStorage pageStorage) {
        return new PageRepository(pageProcessor, pageStorage);
    }
}
