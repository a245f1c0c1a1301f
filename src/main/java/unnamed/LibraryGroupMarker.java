/*
 * An empty marker interface whose `RestrictTo(LIBRARY_GROUP)` annotation lets lint flag uses from
 * outside the same library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public interface LibraryGroupMarker {
}
