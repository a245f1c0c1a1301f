package unnamed;

/**
 * Default click listener. It accepts any ClickEvent and does nothing with it.
 */
public final class NoOpAction extends ip6 implements lu4 {
    public static final NoOpAction INSTANCE;

    public NoOpAction() {
        super(1);
    }

    public final void onClick(@w68 final ClickEvent it) {
        t76.p(it, "it");
    }

    @Override
    public Object invoke(final Object event) {
        this.onClick((ClickEvent) event);
        return lic.a;
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
