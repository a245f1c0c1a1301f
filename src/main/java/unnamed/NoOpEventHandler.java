package unnamed;

public final class NoOpEventHandler {
    
    /**
     * Has no effect and accepts any argument, null included.
     */
    public static void onEvent(final ExtensionRegistry event) {
    }
}
