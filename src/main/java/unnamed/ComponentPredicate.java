/*
 * Wraps a FormField predicate as a Kotlin lambda object, so it can go where a Function1 instance
 * is expected, as in ComponentStore.removeComponentsIf.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ComponentPredicate extends Lambda<Boolean> implements Function1<FormField, Boolean> {
    public final Function1<FormField, Boolean> function;

    public ComponentPredicate(Function1<? super FormField, Boolean> function) {
        super(1);
        this.function = (Function1<FormField, Boolean>) function;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull FormField it) {
        // A null field throws here, before the wrapped predicate runs.
        Intrinsics.checkNotNullParameter(it, "it");
        return this.function.invoke(it);
    }
}
