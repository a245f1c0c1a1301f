/*
 * Tracks BasePendingResult objects in a synchronized set with weak keys, so entries vanish when
 * their results are garbage collected. track registers the shared resultCallback on each result.
 * cancelAll detaches that callback and drops each result for which u() returns true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public static final Status connectionLostStatus =
            new Status(8, "The connection to Google Play services was lost");

    @VisibleForTesting
    public final Set pendingResults =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public final ResultTrackerCallback resultCallback = new ResultTrackerCallback(this);

    public final void track(BasePendingResult pendingResult) {
        pendingResults.add(pendingResult);
        pendingResult.v(resultCallback);
    }

    public final void cancelAll() {
        // Loops over an array copy, so removing entries during the loop does not disturb the set.
        for (BasePendingResult pendingResult : (BasePendingResult[]) pendingResults.toArray(new BasePendingResult[0])) {
            pendingResult.v(null);
            if (pendingResult.u()) {
                pendingResults.remove(pendingResult);
            }
        }
    }

}
