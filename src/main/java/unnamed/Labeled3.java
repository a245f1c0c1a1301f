package unnamed;

import androidx.annotation.NonNull;

/**
 * Anything that can supply a non-null label string.
 */
public interface Labeled3 {

    @NonNull String getLabel();
}
