/*
 * Returns System.nanoTime through a shared instance, for measuring elapsed time rather than
 * wall-clock time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Clock {
    @NotNull
    public static final Clock INSTANCE = new Clock();

    public final long currentNanos() {
        return System.nanoTime();
    }
}
