/*
 * A shared function of one argument that casts it to ClickEvent, checks it is not null and
 * otherwise does nothing, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Default click listener. It accepts any ClickEvent and does nothing with it.
 */
public final class NoOpClickListener extends Lambda implements Function1 {
    public static final NoOpClickListener INSTANCE;

    public NoOpClickListener() {
        super(1);
    }

    public final void onClick(@NotNull final ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(final Object event) {
        // An argument of another type fails this cast with ClassCastException.
        this.onClick((ClickEvent) event);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpClickListener();
    }
}
