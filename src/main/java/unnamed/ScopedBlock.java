package unnamed;

public final class ScopedBlock implements ScopedClause {

    @Nullable
    public final FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit2>> handler;
    @NonNull3
    public final Object receiver;
    @NonNull3
    public final FunctionAdapter<Object, Selection<?>, Object, Unit2> block;
    @NonNull3
    public final FunctionAdapter<Object, Object, Object, Object> context;

    public ScopedBlock(@NonNull3 Object receiver, @NonNull3 FunctionAdapter<Object, ? super Selection<?>, Object, Unit2> block, @Nullable FunctionAdapter<? super Selection<?>, Object, Object, ? extends Function1<? super Throwable, Unit2>> handler) {
        this.receiver = receiver;
        this.block = (FunctionAdapter<Object, Selection<?>, Object, Unit2>) (FunctionAdapter) block;
        this.handler = (FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit2>>) (FunctionAdapter) handler;
        this.context = (FunctionAdapter<Object, Object, Object, Object>) ScopedDefaults.defaultContext();
    }

    @Override
    @NonNull3
    public FunctionAdapter<Object, Selection<?>, Object, Unit2> getBlock() {
        return this.block;
    }

    @Override
    @Nullable
    public FunctionAdapter<Selection<?>, Object, Object, Function1<Throwable, Unit2>> getHandler() {
        return this.handler;
    }

    @Override
    @NonNull3
    public FunctionAdapter<Object, Object, Object, Object> getContext() {
        return context;
    }

    @Override
    @NonNull3
    public Object getReceiver() {
        return this.receiver;
    }

    /** Default-arguments form: when bit 4 of the mask is set, the handler is left null. */
    public ScopedBlock(Object receiver, FunctionAdapter block, FunctionAdapter handler, int mask, ConstructorMarker marker) {
        this(receiver, block, (mask & 4) != 0 ? null : handler);
    }

}
