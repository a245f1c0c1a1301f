/*
 * Provides a static method that takes a protobuf extension registry and leaves it untouched.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpHelper {
    // Intentionally does nothing.
    public static void ignore(ExtensionRegistryLite resultSink) {
    }
}
