/*
 * A Kotlin zero-argument function whose invoke does nothing and returns Unit; the shared INSTANCE
 * serves as DragTouchListener's default onDragEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
