package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Marker interface whose use is restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope2.LIBRARY_GROUP)
public interface LibraryOnly {
}
