/*
 * Defines a coroutine-style emitter. Subclasses supply single-value and iterator emission, and the
 * final emitAll overloads route Iterables and Sequences through emitIterator. Each overload passes
 * the suspension marker through unchanged and otherwise reports Unit, so a caller can tell a
 * suspended emission from a finished one.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Iterator;
import kotlin.SinceKotlin;
import kotlin.coroutines.RestrictsSuspension;
import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SinceKotlin(version = "1.3")
@RestrictsSuspension
public abstract class AbstractFlowCollector<T> {
    @Nullable
    public abstract Object emit(T t, @NonNull Continuation<? super kotlin.Unit> continuation);

    @Nullable
    public final Object emitAll(@NonNull Iterable<? extends T> values, @NonNull Continuation<? super kotlin.Unit> continuation) {
        // Only an empty Collection skips emitIterator; an empty Iterable that is not a Collection
        // still reaches it, with an iterator that has no elements.
        if ((values instanceof Collection) && ((Collection) values).isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        Object result = emitIterator(values.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    @Nullable
    public abstract Object emitIterator(@NonNull Iterator<? extends T> iterator, @NonNull Continuation<? super kotlin.Unit> continuation);

    @Nullable
    public final Object emitAll(@NonNull Sequence<? extends T> values, @NonNull Continuation<? super kotlin.Unit> continuation) {
        // Unlike the Iterable overload there is no empty check here, since a Sequence has no size
        // that can be tested without iterating it.
        Object result = emitIterator(values.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
