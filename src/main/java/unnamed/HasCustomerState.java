/*
 * Lets an implementer expose its FieldBuilder state, which getState declares non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HasCustomerState {
    @NonNull
    FieldBuilder getState();
}
