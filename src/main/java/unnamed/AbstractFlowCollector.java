package unnamed;

import java.util.Collection;
import java.util.Iterator;

@SinceKotlin(version = "1.3")
@RestrictsSuspension
public abstract class AbstractFlowCollector<T> {
    @Nullable
    public abstract Object emit(T t, @NonNull3 Continuation<? super Unit2> continuation);

    @Nullable
    public final Object emitAll(@NonNull3 Iterable<? extends T> values, @NonNull3 Continuation<? super Unit2> continuation) {
        // An empty Collection returns at once without calling emitIterator; other iterables always
        // reach it.
        if ((values instanceof Collection) && ((Collection) values).isEmpty()) {
            return Unit2.INSTANCE;
        }
        Object result = emitIterator(values.iterator(), continuation);
        // COROUTINE_SUSPENDED is passed on so the caller suspends; any other result becomes Unit.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit2.INSTANCE;
    }

    @Nullable
    public abstract Object emitIterator(@NonNull3 Iterator<? extends T> iterator, @NonNull3 Continuation<? super Unit2> continuation);

    @Nullable
    public final Object emitAll(@NonNull3 Sequence<? extends T> values, @NonNull3 Continuation<? super Unit2> continuation) {
        // Unlike the Iterable overload, a Sequence is never checked for emptiness.
        Object result = emitIterator(values.iterator(), continuation);
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit2.INSTANCE;
    }
}
