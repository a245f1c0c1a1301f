package unnamed;

public final class NoOpConsumer {
    /**
     * Nothing is done with the registry, so any argument, including null, is accepted.
     */
    public static void accept(ExtensionRegistry2 registry) {
    }


}
