/*
 * Closable image abstraction. It exposes the image's size, format, pixel planes, crop rectangle
 * and metadata, plus the underlying Image when one is available. Each Plane gives a ByteBuffer
 * with its row and pixel strides.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;
import androidx.annotation.RestrictTo;

public interface ImageProxy extends AutoCloseable {
    @SuppressLint("ArrayReturn")
    @NonNull
    Plane[] getPlanes();
    int getFormat();
    @Nullable
    @ExperimentalImageAccess
    Image getImage();

    int getHeight();
    int getWidth();

    @NonNull
    Rect getCropRect();

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    Rect getCropRectInternal();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void setCropRectUnchecked(@Nullable Rect cropRect);
    void setCropRect(@Nullable Rect cropRect);
    @NonNull
    ImageMetadata getImageInfo();
    /**
     * close is redeclared without a throws clause, so callers need no checked-exception handling.
     */
    @Override
    void close();

    interface Plane {
        @NonNull
        ByteBuffer getBuffer();
        int getRowStride();
        int getPixelStride();
    }
}
