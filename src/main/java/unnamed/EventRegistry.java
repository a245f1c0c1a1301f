/*
 * Library-group-restricted contract for registering a callback under an event name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(
   value = {RestrictTo.Scope.LIBRARY_GROUP}
)
public interface EventRegistry {
   void register(@NonNull String event, @NonNull EventCallback callback);
}
