/*
 * Exposes a nullable type string and a nullable value string.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface UenAttribute {
    @Nullable
    String getType();

    @Nullable
    String getValue();
}
