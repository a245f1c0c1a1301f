package unnamed;

/**
 * Its handler takes a registry reference and ignores it.
 */
public final class NoOpHandlers {
  /** No-op handler. */
  public static void consume(ExtensionRegistryRef extensionRegistryLite) {
    // Do nothing.
  }
}
