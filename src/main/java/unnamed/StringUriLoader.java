package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import androidx.annotation.NonNull;

/**
 * A {@link ResourceLoader} that handles {@link String} file paths by parsing them using
 * {@link Uri#parse(String)} and then delegating to a {@link Uri} {@link ResourceLoader}.
 *
 * @param <Data> The data type of the loaded resource.
 */
public class StringUriLoader<Data> implements ResourceLoader<String, Data> {
    public final ResourceLoader<Uri, Data> uriLoader;

    public StringUriLoader(ResourceLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Parses a {@link Uri} from the given model.If the {@link String} is a file path, creates a new {@link File}
     * pointing to the file and then creates a {@link Uri} from the file. If the
     * {@link String} has a scheme, then the {@link String} is parsed using {@link Uri#parse(String)}.
     *
     * @param model The model to parse.
     */
    @NullableResult
    public static Uri parseUri(String model) {
        // Null or empty input gives null, which makes buildLoadData return null.
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        Uri uri;
        // A leading '/' is taken as an absolute file path without parsing it as a URI.
        if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            uri = Uri.parse(model);
            // A string without a scheme, such as "images/a.jpg", is treated as a file path.
            if (uri.getScheme() == null) {
                uri = toFileUri(model);
            }
        }

        return uri;
    }

    public static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public ResourceLoader.LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                 @NonNull LoadOptions options) {
        Uri uri = parseUri(model);
        // handles accepts every string, so rejection shows up here as null when no URI parses or
        // the Uri loader declines it.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Any String is accepted here.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static class StreamFactory implements ResourceLoaderFactory<String, InputStream> {
        @Override
        @NonNull
        public ResourceLoader<String, InputStream> build(@NonNull LoaderRegistry factories) {
            // Each factory reuses the registry's Uri loader for its data type and holds nothing,
            // so teardown has nothing to release.
            return new StringUriLoader<>(factories.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Strings.
     */
    public static class ParcelFileDescriptorFactory implements ResourceLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public ResourceLoader<String, ParcelFileDescriptor> build(@NonNull LoaderRegistry factories) {
            return new StringUriLoader<>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Strings
     */
    public static final class AssetFileDescriptorFactory
            implements ResourceLoaderFactory<String, AssetFileDescriptor> {

        /**
         * {@inheritDoc}
         */
        @Override
        public ResourceLoader<String, AssetFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void teardown() {
            // Nothing to do.
        }
    }
}
