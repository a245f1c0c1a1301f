/*
 * Bridges a cleaner from the recognizer options to the native cleaner callback, returning the
 * cleaner's output for each string as is.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import io.gallero.generictext.NativeGenericTextCleanerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CleanerCallbackAdapter implements NativeGenericTextCleanerCallback {

    public final TextRecognizerOptions.TextCleaner cleaner;

    public CleanerCallbackAdapter(TextRecognizerOptions.TextCleaner cleaner) {
        super();
        this.cleaner = cleaner;
    }

    @Override
    @NotNull
    public final String process(@NotNull String str) {
        // A null string fails here with an exception, so the cleaner never receives null.
        Intrinsics.checkNotNullParameter(str, "string");
        return this.cleaner.process(str);
    }
}
