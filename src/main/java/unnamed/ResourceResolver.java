/*
 * Maps a resource name string to its non-null FileType.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceResolver {

    public @NonNull FileType resolve(@NonNull String resource);
}
