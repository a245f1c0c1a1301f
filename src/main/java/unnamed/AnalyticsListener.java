/*
 * Repackages each incoming event as a Bundle of name, timestamp and params and passes it, with the
 * value 3, to poe.b(analytics); events with a null origin or a name that xke.l rejects are
 * dropped.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsListener implements yr.c {
    public final poe analytics;

    public AnalyticsListener(poe analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin == null || !xke.l(name)) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putLong("timestampInMillis", timestampInMillis);
        event.putBundle("params", params);
        poe.b(this.analytics).a(3, event);
    }
}
