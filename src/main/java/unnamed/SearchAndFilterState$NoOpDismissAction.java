/*
 * Installed by the SearchAndFilterState constructor as onThirdClick, which btnRecycle's click
 * listener runs, so a click before setOnThirdClick does nothing; INSTANCE holds no state, so every
 * state can share it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing default for the third click callback; invoke returns Unit.INSTANCE.
 */
public final class SearchAndFilterState$NoOpDismissAction extends Lambda implements Function0 {
    public static final SearchAndFilterState$NoOpDismissAction INSTANCE = new SearchAndFilterState$NoOpDismissAction();

    public SearchAndFilterState$NoOpDismissAction() {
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
