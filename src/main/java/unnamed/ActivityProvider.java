/*
 * Supplies the current activity as a non-null FileType value.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ActivityProvider {

    @NonNull
    FileType getActivity();
}
