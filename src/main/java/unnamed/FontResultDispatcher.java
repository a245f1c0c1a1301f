/*
 * Delivers the outcome of a font request to a callback by posting it on a handler, so the callback
 * runs on that handler's thread instead of the caller's. dispatchResult picks the success or
 * failure path from result.a(). Each path posts one Runnable that calls cb.b with the typeface or
 * cb.a with the int code.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Typeface;
import android.os.Handler;

/**
 * Posts font request results to a callback through a handler.
 */
public class FontResultDispatcher {

    @NonNull
    public final wl4.d callback;

    @NonNull
    public final Handler handler;

    public FontResultDispatcher(@NonNull wl4.d callback) {
        this.callback = callback;
        // Without an explicit handler, the one returned by j21.a() is used.
        this.handler = j21.a();
    }

    public FontResultDispatcher(@NonNull wl4.d callback, @NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void dispatchResult(@NonNull tl4.e result) {
        if (result.a()) {
            dispatchSuccess(result.a);
        } else {
            dispatchFailure(result.b);
        }
    }

    public final void dispatchSuccess(@NonNull final Typeface typeface) {
        final wl4.d cb = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.b(typeface);
            }
        });
    }

    public final void dispatchFailure(final int typeface) {
        final wl4.d cb = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.a(typeface);
            }
        });
    }
}
