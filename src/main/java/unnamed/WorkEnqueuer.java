package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {
    /**
     * The returned dy6 is typed Void, so it carries completion only and no result value.
     */
    @NonNull
    dy6<Void> enqueue(
            @NonNull Context context, @NonNull UUID sessionId, @NonNull androidx.work.b data);
}
