package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Marker interface with no members; it carries only the RestrictTo annotation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupScope {
}
