/*
 * Implements Logger5 with every method left empty, so all messages, throwables and flush requests
 * are discarded and nothing is written anywhere.
 */
package unnamed;

import androidx.work.Logger;
import org.jetbrains.annotations.Nullable;

public final class NoOpLogger2 implements Logger5 {
    @Override
    // unnamed.Logger5
    public void logThrowable(@Nullable Throwable e) {
    }

    @Override
    // unnamed.Logger5
    public void debug(@Nullable String str, @Nullable String str2) {
    }

    @Override // unnamed.Logger5
    public void verbose(@Nullable String str, @Nullable String str2) {
    }

    @Override // unnamed.Logger5
    public void info(@Nullable String str, @Nullable String str2) {
    }

    @Override // unnamed.Logger5
    public void warning(@Nullable String str, @Nullable String str2) {
    }

    @Override // unnamed.Logger5
    public void flush() {
    }
}
