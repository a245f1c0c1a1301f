package unnamed;

/**
 * Shared no-op click handler that only rejects a null event.
 */
public final class EmptyClickHandler extends Lambda implements Function1<ClickEvent, Unit2> {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    public EmptyClickHandler() {
        super(1);
    }

    @Override
    public Unit2 invoke(ClickEvent clickEvent) {
        handle(clickEvent);
        return Unit2.INSTANCE;
    }

    public final void handle(@NonNull3 ClickEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
