package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Image reader abstraction. New images are signalled through a listener run with a caller-supplied
 * executor.
 */
public interface ImageReaderProxy {
    @c68
    Surface getSurface();

    @p98
    qw5 b();

    int c();

    void close();

    void d();

    int f();

    void setOnImageAvailableListener(@c68 OnImageAvailableListener listener, @c68 Executor executor);

    int getHeight();

    int getWidth();

    @p98
    qw5 h();

    @r4a(r4a.a.LIBRARY_GROUP)
    interface OnImageAvailableListener {
        void onImageAvailable(@c68 ImageReaderProxy imageReader);
    }
}
