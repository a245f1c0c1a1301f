/*
 * Read-only pair of a key and a value, both non-null character sequences.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface KeyValue {
    @NotNull
    CharSequence getKey();
    @NotNull
    CharSequence getValue();
}
