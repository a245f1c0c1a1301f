/*
 * Throttling policy with a fixed 0.2 jitter ratio, a 1000 ms window, a 1000 ms staleness timeout
 * and a per-instance rate threshold.
 */
package unnamed;

public class RateLimitPolicy implements ThrottlePolicy {

    public static final float JITTER_RATIO = 0.2f;
    public static final long WINDOW_MS = 1000;
    public static final long TIMEOUT_MS = 1000;

    public final long threshold;

    public RateLimitPolicy(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public float getJitterRatio() {
        return JITTER_RATIO;
    }

    @Override
    public boolean shouldThrottle(long rate, long lastOperationTimestamp) {
        // Returns true when the rate strictly exceeds the threshold or the last operation is more
        // than TIMEOUT_MS old. With threshold 10: rate 10 at 500 ms ago gives false, rate 11 gives
        // true, and rate 5 at 1500 ms ago gives true.
        return rate > threshold || System.currentTimeMillis() - lastOperationTimestamp > TIMEOUT_MS;
    }

    @Override
    public long getWindowMillis() {
        return WINDOW_MS;
    }

    @Override
    public boolean isExpired(long lastOperationTimestamp) {
        return System.currentTimeMillis() - lastOperationTimestamp > TIMEOUT_MS;
    }
}
