/*
 * Declares a reader of camera images: a Surface with its width and height, several one-letter
 * members including two that may return an ImageProxy or null, and close. Its listener interface
 * receives the reader itself and is registered together with an Executor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.camera.core.ImageProxy;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    @NonNull
    Surface getSurface();

    @Nullable
    ImageProxy b();

    int c();

    void close();

    void d();

    int f();

    void setOnImageAvailableListener(@NonNull OnImageAvailableListener listener, @NonNull Executor executor);

    int getHeight();

    int getWidth();

    @Nullable
    ImageProxy h();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface OnImageAvailableListener {
        void onImageAvailable(@NonNull ImageReaderProxy imageReader);
    }
}
