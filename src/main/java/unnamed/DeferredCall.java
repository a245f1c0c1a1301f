/*
 * Wraps one store update as a Runnable. The constructor captures the owner, a reference, a key, a
 * value and a synchronous flag, and run passes them to the owner's repository store through
 * setResult, with null where the tag would go.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles a deferred call.
 */
public final class DeferredCall implements Runnable {
	public final DeferredCallOwner m;
	public final String key;
	public final String value;
	public final String tag;
	public final boolean synchronous;
	public final AtomicReference ref;

	public DeferredCall (
			DeferredCallOwner m,
			AtomicReference ref,
			String tag,
			String key,
			String value,
			boolean synchronous
	) {
		this.ref = ref;
		// The tag argument is not kept.
		this.tag = null;
		this.key = key;
		this.value = value;
		this.synchronous = synchronous;
		this.m = m;
	}

	@Override
	public final void run () {
		m.repository.getStore().setResult(ref, null, key, value, synchronous);
	}
}
