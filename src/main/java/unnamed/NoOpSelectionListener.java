package unnamed;

/**
 * Default click listener that ignores every event; one shared instance serves all holders.
 */
public final class NoOpSelectionListener extends ip6 implements lu4 {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    public NoOpSelectionListener() {
        super(1);
    }

    public final void onItemSelected(@w68 ClickEvent it) {
        t76.p(it, "it");
    }

    @Override
    public Object invoke(Object event) {
        onItemSelected((ClickEvent) event);
        return lic.a;
    }

}
