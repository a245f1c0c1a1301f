package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {
    /**
     * The returned dy6 is typed Void, so it carries completion only and no result value.
     */
    @c68
    dy6<Void> enqueue(
            @c68 Context context, @c68 UUID sessionId, @c68 androidx.work.b data);
}
