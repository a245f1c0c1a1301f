/*
 * A one-argument click handler that accepts a ClickEvent and does nothing. RecycleBinHolder uses
 * INSTANCE as its listener until setClickHandler replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class NoOpSelectionListener extends Lambda implements Function1 {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    public NoOpSelectionListener() {
        super(1);
    }

    public final void onItemSelected(@NotNull ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object event) {
        // An argument that is not a ClickEvent throws ClassCastException; a null one fails the
        // null check.
        onItemSelected((ClickEvent) event);
        return Unit.INSTANCE;
    }

}
