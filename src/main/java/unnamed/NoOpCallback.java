/*
 * A one-argument function that only checks that its ClickEvent is non-null and returns Unit. Its
 * shared INSTANCE is put on recycled holders so their clicks go nowhere.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    public final void accept(@NotNull ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a ClickEvent makes this cast throw ClassCastException.
        this.accept((ClickEvent) obj);
        return Unit.INSTANCE;
    }
}
