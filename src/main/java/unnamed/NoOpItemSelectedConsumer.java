/*
 * A shared function of one argument for item callbacks that casts it to CharSequence, rejects null
 * and otherwise does nothing, returning Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default item callback. It ignores the item but still rejects null.
 */
public final class NoOpItemSelectedConsumer extends Lambda implements Function1 {
    public static final NoOpItemSelectedConsumer INSTANCE = new NoOpItemSelectedConsumer();

    public NoOpItemSelectedConsumer() {
        super(1);
    }

    public final void accept(@NonNull CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a CharSequence fails this cast before accept runs.
        accept((CharSequence) o);
        return Unit.INSTANCE;
    }
}
