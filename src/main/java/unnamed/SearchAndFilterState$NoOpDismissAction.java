package unnamed;

/**
 * Shared do-nothing default for the third click callback; invoke returns lic.a.
 */
public final class SearchAndFilterState$NoOpDismissAction extends ip6 implements ju4 {
    public static final SearchAndFilterState$NoOpDismissAction INSTANCE = new SearchAndFilterState$NoOpDismissAction();

    public SearchAndFilterState$NoOpDismissAction() {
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
