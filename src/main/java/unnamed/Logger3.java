/*
 * Logging contract: leveled messages, key-value pairs, throwables and a raw print; every parameter
 * is annotated not-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Logger3 {
  void info(@NotNull CharSequence info);

  void warn(@NotNull CharSequence info);

  void logPair(@NotNull CharSequence key, @NotNull CharSequence value);

  void debug(@NotNull CharSequence debug);

  void logThrowable(@NotNull Throwable thr);

  void print(@NotNull String s);
}
