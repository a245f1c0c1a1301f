/*
 * Supplies a non-null WindowStatus to its readers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemSource {
    @NotNull
    WindowStatus getValue();
}
