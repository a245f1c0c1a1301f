package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The caller chooses T at the call site; null means no value.
 */
public interface StringKeyLookup {

    /***
     * Get generic object for the given [key]
     */
    @Nullable
    <T> T readValue(@NotNull String key);
}
