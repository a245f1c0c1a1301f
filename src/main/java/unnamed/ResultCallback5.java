package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.scope.Scope;

public interface ResultCallback5 {
    /**
     * Receives the Scope; the argument is annotated as never null.
     */
    void onResult(@NonNull Scope koinInstance);
}
