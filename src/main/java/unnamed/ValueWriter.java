/*
 * Writes a value using a context object, and may fail with IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract interface ValueWriter<TValue, TContext> {
   public abstract void write(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
