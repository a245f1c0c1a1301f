/*
 * Accepts an extension registry and ignores it; calls have no effect.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** Does nothing. */
public final class NoOpSink {
    public static void accept(ExtensionRegistryLite sink) {}
}
