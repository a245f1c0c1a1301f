/*
 * Shared click handler that accepts a ClickEvent and does nothing. invoke casts its argument,
 * rejects null through the parameter check and returns Unit, so it fits any Function1 caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    public final void consume(@NotNull ClickEvent it) {
        Intrinsics.checkNotNullParameter((Object) it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        this.consume((ClickEvent) obj);
        return Unit.INSTANCE;
    }
}
