/*
 * A singleton one-argument Kotlin function, used as the checkbox holder's starting click handler.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default click listener that ignores every event.
public final class NoOpCheckboxClick extends Lambda implements Function1 {
    public static final NoOpCheckboxClick INSTANCE = new NoOpCheckboxClick();

    public NoOpCheckboxClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument, so an argument that is not a ClickEvent throws ClassCastException.
        // When the call returns, the result is always Unit.
        onClick((ClickEvent) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(@NonNull ClickEvent clickEvent) {
        // A null event still throws from this check.
        Intrinsics.checkNotNullParameter(clickEvent, "it");
    }
}
