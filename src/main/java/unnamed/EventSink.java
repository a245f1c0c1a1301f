/*
 * Callback contract for delivering event records and for state, error, warning and info notices
 * tied to an event context; every message argument may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventSink {
    void onEvent(@NonNull EventRecord event);
    void onStateChanged(@NonNull EventContext event);
    void onError(@NonNull EventContext event, @Nullable String message);
    void onWarning(@NonNull EventContext event, @Nullable String message);
    void onInfo(@NonNull EventContext event, @Nullable String message);
}
