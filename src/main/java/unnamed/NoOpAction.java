package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing action; invoking it returns VoidResult.INSTANCE.
 */
public final class NoOpAction extends Lambda implements Invokable {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return VoidResult.INSTANCE;
    }
}
