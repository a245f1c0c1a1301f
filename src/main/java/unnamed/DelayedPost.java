/*
 * Schedules a one-shot task on the main thread. Subclasses implement onFire, and each instance
 * posts its task Runnable, built from FireRunnable, through one main-looper Handler that all
 * instances share. scheduledAt holds the clock time of the last schedule call, and 0 means nothing
 * is pending, which isScheduled reads.
 */
package unnamed;


import android.os.Handler;

public abstract class DelayedPost {
	public final AppServices services;
	public final Runnable task;
	public volatile long scheduledAt;

	// One main-looper Handler shared by all instances, created lazily.
	public static volatile Handler sharedHandler;

	public DelayedPost ( AppServices services ) {
		ArgumentChecks.requireNonNull(services);
		this.services = services;
		task = new FireRunnable(this, services);
	}

	public abstract void onFire ();

	public final void cancel () {
		scheduledAt = 0L;
		getHandler().removeCallbacks(task);
	}

	/**
	 * Cancels any pending post first, so at most one post per instance is queued. A negative time
	 * leaves it cancelled. A failed postDelayed is logged, but scheduledAt stays set.
	 */
	public final void schedule ( long time ) {
		cancel();
		if (time >= 0L) {
			scheduledAt = services.getClock().currentTimeMillis();
			if (!getHandler().postDelayed(task, time)) {
				services.getLogger().getError().logFailure("Failed to schedule delayed post. time", time);
			}
		}
	}

	public final boolean isScheduled () {
		return scheduledAt != 0L;
	}

	public final Handler getHandler () {
		if (sharedHandler != null) { // Accept racy read.
			return sharedHandler;
		}
		synchronized (DelayedPost.class) {
			// Only one write ever. No chance of two Handlers being made.
			if (sharedHandler == null) {
				sharedHandler = new MainHandler(services.getContext().getMainLooper());
			}
			return sharedHandler;
		}
	}

	/**
	 * Clears scheduledAt so isScheduled reports false; the time argument does not affect the
	 * result.
	 */
	public static void resetScheduledAt ( DelayedPost post, long time ) {
		post.scheduledAt = 0L;
	}
}
