/*
 * Default onItemClick for the bottom bar: a singleton one-argument function that ignores the item
 * and returns Unit.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpItemCallback extends Lambda implements Function1 {
    public static final NoOpItemCallback INSTANCE;

    static {
        INSTANCE = new NoOpItemCallback();
    }

    public NoOpItemCallback() {
        super(1);
    }

    public final void onItemClick(@NotNull DescriptionText item) {
        // The item is still checked, so a null passed through invoke throws instead of being
        // ignored.
        Intrinsics.checkNotNullParameter(item, "it");
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object item) {
        this.onItemClick(((DescriptionText)item));
        return Unit.INSTANCE;
    }
}
