/*
 * Holder for a receiver, a block adapter, an optional handler adapter that yields a Throwable
 * callback, and a context taken from ScopedDefaults, all exposed through the ScopedClause getters.
 * The constructors widen the caller's wildcard-typed adapters to the field types with unchecked
 * casts, so no type check happens at run time.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScopedBlock implements ScopedClause {

    @Nullable
    public final FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit>> handler;
    @NonNull
    public final Object receiver;
    @NonNull
    public final FunctionAdapter<Object, Selection<?>, Object, Unit> block;
    @NonNull
    public final FunctionAdapter<Object, Object, Object, Object> context;

    public ScopedBlock(@NonNull Object receiver, @NonNull FunctionAdapter<Object, ? super Selection<?>, Object, Unit> block, @Nullable FunctionAdapter<? super Selection<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> handler) {
        this.receiver = receiver;
        // Casting through the raw FunctionAdapter type lets the wildcard-typed argument be
        // assigned to the exact field type; the cast is unchecked.
        this.block = (FunctionAdapter<Object, Selection<?>, Object, Unit>) (FunctionAdapter) block;
        this.handler = (FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit>>) (FunctionAdapter) handler;
        // context is not a parameter; each instance takes ScopedDefaults.defaultContext() at
        // construction.
        this.context = (FunctionAdapter<Object, Object, Object, Object>) ScopedDefaults.defaultContext();
    }

    @Override
    @NonNull
    public FunctionAdapter<Object, Selection<?>, Object, Unit> getBlock() {
        return this.block;
    }

    @Override
    @Nullable
    public FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit>> getHandler() {
        return this.handler;
    }

    @Override
    @NonNull
    public FunctionAdapter<Object, Object, Object, Object> getContext() {
        return context;
    }

    @Override
    @NonNull
    public Object getReceiver() {
        return this.receiver;
    }

    /** Default-arguments form: when bit 4 of the mask is set, the handler is left null. */
    public ScopedBlock(Object receiver, FunctionAdapter block, FunctionAdapter handler, int mask, DefaultConstructorMarker marker) {
        // The DefaultConstructorMarker is never read; it only gives this constructor a distinct
        // signature.
        this(receiver, block, (mask & 4) != 0 ? null : handler);
    }

}
