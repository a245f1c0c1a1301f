/*
 * Installed by the SearchAndFilterState constructor as onSecondClick, which btnFilter's click
 * listener runs, so a click before setOnSecondClick does nothing; INSTANCE holds no state, so
 * every state can share it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing default for the second click callback; invoke returns Unit.INSTANCE.
 */
public final class SearchAndFilterState$NoOpResetAction extends Lambda implements Function0 {
    public static final SearchAndFilterState$NoOpResetAction INSTANCE = new SearchAndFilterState$NoOpResetAction();

    public SearchAndFilterState$NoOpResetAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
