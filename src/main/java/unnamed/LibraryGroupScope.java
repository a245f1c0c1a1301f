package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Marker interface with no members; it carries only the RestrictTo annotation.
 */
@RestrictTo(RestrictTo.a.LIBRARY_GROUP)
public interface LibraryGroupScope {
}
