/*
 * Provides a static method that accepts an ExtensionRegistryLite and does nothing with it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpKt {
    public static void ignore(ExtensionRegistryLite resultSink) {
    }
}
