/*
 * Implemented by objects that report a non-null document reference string.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HasDocRef {

    public @NonNull String getDocRef();
}
