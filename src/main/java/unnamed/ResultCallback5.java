package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback5 {
    /**
     * Receives the KoinInstance; the argument is annotated as never null.
     */
    void onResult(@NonNull KoinInstance koinInstance);
}
