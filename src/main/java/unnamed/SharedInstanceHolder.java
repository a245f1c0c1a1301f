package unnamed;

public final class SharedInstanceHolder implements Provider3 {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
