/*
 * Glide resource decoder that parses an SVG document from an input stream and wraps it in a
 * SimpleResource. handles() accepts every stream, so Glide tries this decoder for every
 * InputStream source it is registered for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

public final class SvgStreamDecoder implements ResourceDecoder<InputStream, SvgDocument> {
    @Override
    @Nullable
    public Resource<SvgDocument> decode(@NotNull InputStream source, int width, int height, @NotNull DecodeOptions options) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            // width and height are ignored, so the document keeps its own size. A parse failure is
            // rethrown as an IOException with the original cause kept.
            return new SimpleResource<>(SvgDocument.parse(source));
        } catch (SvgParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean handles(@NotNull InputStream source, @NotNull DecodeOptions options) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        return true;
    }
}
