package unnamed;

/**
 * Shared do-nothing default for the first click callback; invoke returns lic.a.
 */
public final class SearchAndFilterState$NoOpClickAction extends ip6 implements ju4 {
    public static final SearchAndFilterState$NoOpClickAction INSTANCE = new SearchAndFilterState$NoOpClickAction();

    public SearchAndFilterState$NoOpClickAction() {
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
