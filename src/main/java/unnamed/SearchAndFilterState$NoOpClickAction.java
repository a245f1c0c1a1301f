/*
 * Installed by the SearchAndFilterState constructor as onFirstClick, which btnClear's click
 * listener runs, so a click before setOnFirstClick does nothing; INSTANCE holds no state, so every
 * state can share it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing default for the first click callback; invoke returns Unit.INSTANCE.
 */
public final class SearchAndFilterState$NoOpClickAction extends Lambda implements Function0 {
    public static final SearchAndFilterState$NoOpClickAction INSTANCE = new SearchAndFilterState$NoOpClickAction();

    public SearchAndFilterState$NoOpClickAction() {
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
