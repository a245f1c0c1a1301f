/*
 * Immutable event carrying the removed FlowTarget; toString shows it as Removed[target].
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class RemovedEvent {

    @JvmField
    public final FlowTarget target;

    public RemovedEvent(FlowTarget target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "Removed[" + this.target + "]";
    }
}
