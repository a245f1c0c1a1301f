/*
 * Decides when a RefreshScheduler should run: refreshing is on only while the active count is
 * positive and the refresher isn't paused. The constructor registers a background listener with
 * Play services' BackgroundDetector. Token updates set the next refresh time and reschedule when
 * refreshing is on. Static helpers expose the scheduler and the paused flag to code that holds an
 * instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.firebase_auth_api.zzadg;

public final class IdTokenRefresher {
    public final RefreshScheduler tokenStore;
    /**
     * volatile, so reads on other threads see the latest count and pause state.
     */
    public volatile int activeCount = 0;
    public volatile boolean paused = false;

    public IdTokenRefresher(AppInstance app) {
        Context context = app.getApplicationContext();
        this.tokenStore = new RefreshScheduler(app);
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new TokenRefreshBackgroundListener(this));
    }

    public static RefreshScheduler getScheduler(IdTokenRefresher refresher) {
        return refresher.tokenStore;
    }

    public static void setPaused(IdTokenRefresher refresher, boolean paused) {
        refresher.paused = paused;
    }

    public static boolean isRefreshEnabled(IdTokenRefresher refresher) {
        return refresher.shouldRefresh();
    }

    public final boolean shouldRefresh() {
        return this.activeCount > 0 && !this.paused;
    }

    public final void cancelRefresh() {
        this.tokenStore.cancel();
    }

    /**
     * Only the transitions act. Going from 0 to 2 stores the count and then schedules if not
     * paused. Going from 2 to 0 cancels. Going from 2 to 3 only records the count. The count is
     * written before shouldRefresh so that check sees the new value.
     */
    public final void onActiveCountChanged(int i) {
        if (i > 0 && this.activeCount == 0) {
            this.activeCount = i;
            if (shouldRefresh()) {
                this.tokenStore.schedule();
            }
        } else if (i == 0 && this.activeCount != 0) {
            this.tokenStore.cancel();
        }
        this.activeCount = i;
    }

    public final void updateFromToken(zzadg token) {
        if (token == null) {
            return;
        }
        // Lifetime in seconds; one hour when the token gives none.
        long zzb = token.zzb();
        if (zzb <= 0) {
            zzb = 3600;
        }
        // Example: a zzc() of 1,000,000 with no lifetime gives 1,000,000 + 3,600 × 1000 =
        // 4,600,000.
        this.tokenStore.refreshTimeMillis = token.zzc() + (zzb * 1000);
        this.tokenStore.retryDelayMillis = -1L;
        if (shouldRefresh()) {
            this.tokenStore.schedule();
        }
    }
}
