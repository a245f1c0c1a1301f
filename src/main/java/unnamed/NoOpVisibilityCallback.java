/*
 * Default onVisibilityChanged for the bottom bar: a singleton function that ignores the flag and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpVisibilityCallback extends Lambda implements Function1 {
    public static final NoOpVisibilityCallback INSTANCE;

    static {
        INSTANCE = new NoOpVisibilityCallback();
    }

    public NoOpVisibilityCallback() {
        super(1);
    }

    public final void onVisibilityChanged(boolean visible) {
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object visible) {
        // Unboxing means a null argument throws even though the value is unused.
        this.onVisibilityChanged(((Boolean)visible).booleanValue());
        return Unit.INSTANCE;
    }
}
