/*
 * A value listener that passes failures on to a delegate, but on success ignores the result and
 * completes the owner's taskSource.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ForwardingResultCallback implements ValueListener {
    public final AuthResponseCallback owner;
    public final ValueListener delegate;

    public ForwardingResultCallback(AuthResponseCallback owner, ValueListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(@Nullable String task) {
        // The task string, possibly null, is forwarded unchanged.
        delegate.onFailure(task);
    }

    @Override
    public final void accept(Object result) {
        // The result value is dropped; only completion is signalled.
        owner.taskSource.complete();
    }
}
