package unnamed;

/**
 * Shared click listener that does nothing. invoke still returns Unit2.INSTANCE, so callers always
 * get a value.
 */
public final class NoOpItemClickListener extends Lambda implements Function1 {

    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    public NoOpItemClickListener() {
        super(1);
    }

    public final void onItemClick(@NonNull3 ClickEvent it) {
        Intrinsics.p(it, "it");
    }

    @Override
    public Object invoke(Object arg) {
        onItemClick((ClickEvent) arg);
        return Unit2.INSTANCE;
    }
}
