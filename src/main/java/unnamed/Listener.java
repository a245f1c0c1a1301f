/*
 * Callback invoked with a non-null Validatable when an event occurs.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Listener {
    void onEvent(@NonNull Validatable validatable);
}
