/*
 * Contract for objects that expose a label as a non-null String.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Labeled {
    @NotNull
    String getLabel();
}
