package unnamed;

public final class EmptyHandler {
    /**
     * Registers nothing and leaves the registry unchanged.
     */
    public static void register(kx3 registry) {
    }
}
