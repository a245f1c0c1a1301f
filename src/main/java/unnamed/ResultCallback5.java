package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.scope.Scope;

public interface ResultCallback5 {
    /**
     * Receives the KoinInstance; the argument is annotated as never null.
     */
    void onResult(@NonNull Scope koinInstance);
}
