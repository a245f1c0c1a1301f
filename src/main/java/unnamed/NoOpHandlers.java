/*
 * Offers a handler that accepts an extension registry and does nothing with it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpHandlers {
  /** No-op handler. */
  public static void consume(ExtensionRegistryLite extensionRegistryLite) {
    // Do nothing.
  }
}
