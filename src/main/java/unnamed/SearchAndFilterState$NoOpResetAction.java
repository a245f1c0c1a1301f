package unnamed;

/**
 * Shared do-nothing default for the second click callback; invoke returns lic.a.
 */
public final class SearchAndFilterState$NoOpResetAction extends ip6 implements ju4 {
    public static final SearchAndFilterState$NoOpResetAction INSTANCE = new SearchAndFilterState$NoOpResetAction();

    public SearchAndFilterState$NoOpResetAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return lic.a;
    }
}
