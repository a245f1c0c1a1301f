package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;

import java.util.UUID;
import com.google.common.util.concurrent.ListenableFuture;

public interface WorkEnqueuer {
    /**
     * The returned ListenableFuture is typed Void, so it carries completion only and no result value.
     */
    @NonNull
    ListenableFuture<Void> enqueue(
            @NonNull Context context, @NonNull UUID sessionId, @NonNull androidx.work.Data data);
}
