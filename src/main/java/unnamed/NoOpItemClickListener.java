package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared click listener that does nothing. invoke still returns Unit.INSTANCE, so callers always
 * get a value.
 */
public final class NoOpItemClickListener extends Lambda implements Function1 {

    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    public NoOpItemClickListener() {
        super(1);
    }

    public final void onItemClick(@NonNull ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object arg) {
        onItemClick((ClickEvent) arg);
        return Unit.INSTANCE;
    }
}
