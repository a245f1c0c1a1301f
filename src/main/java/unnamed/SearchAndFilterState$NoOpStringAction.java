package unnamed;

/**
 * Shared do-nothing default for filter text changes; it ignores the text it receives.
 */
public final class SearchAndFilterState$NoOpStringAction extends ip6 implements lu4 {
    public static final SearchAndFilterState$NoOpStringAction INSTANCE = new SearchAndFilterState$NoOpStringAction();

    public SearchAndFilterState$NoOpStringAction() {
        super(1);
    }

    public final void acceptText(@w68 String it) {
        t76.p(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        this.acceptText((String) p1);
        return lic.a;
    }
}
