/*
 * Singleton click handler that does nothing with the event; DeviceFolderViewHolder starts with it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickHandler extends Lambda<Unit> implements Function1<ClickEvent, Unit> {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    public EmptyClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ClickEvent clickEvent) {
        handle(clickEvent);
        return Unit.INSTANCE;
    }

    /**
     * The only action is a null check, so a null event raises an exception instead of being
     * ignored.
     */
    public final void handle(@NonNull ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
