/*
 * Builds am1 wrappers, either from an existing CoroutineScope or from a context that combines a
 * dispatcher with tib.c(null, 1, null).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public final class ViewModelCoroutineScopeKt {

    @NotNull
    public static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    @NotNull
    public static final am1 asViewModelScope(@NotNull CoroutineScope context) {
        // Throws if context is null, naming the receiver parameter <this> in the message.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return new am1(context);
    }

    @NotNull
    public static final am1 ViewModelCoroutineScope() {
        CoroutineContext dispatcher;
        try {
            dispatcher = a13.e().g0();
        } catch (s68 | IllegalStateException ignored) {
            // Fall back to a plain context when the dispatcher cannot be obtained.
            dispatcher = nk3.c;
        }
        // tib.c(null, 1, null) is evaluated on every call, after the dispatcher has been chosen,
        // and is joined to it through U.
        return new am1(dispatcher.U(tib.c(null, 1, null)));
    }
}
