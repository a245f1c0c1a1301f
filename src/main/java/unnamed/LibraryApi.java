package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Empty marker interface; only its RestrictTo LIBRARY annotation gives it meaning.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
