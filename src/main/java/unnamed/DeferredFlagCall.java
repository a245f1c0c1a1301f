/*
 * A Runnable that calls AnalyticsManager.trackFlag with the stored manager, the stored success
 * value and true, so the call can be posted and run later.
 */
package unnamed;

public final class DeferredFlagCall implements Runnable {
    public final Boolean success;
    public final AnalyticsManager owner;

    public DeferredFlagCall(AnalyticsManager analyticsManager, Boolean success) {
        this.success = success;
        this.owner = analyticsManager;
    }

    @Override
    public final void run() {
        AnalyticsManager.trackFlag(this.owner, this.success, true);
    }
}
