/*
 * Receives an extension registry event and does nothing with it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpEventHandler {
    
    public static void onEvent(final ExtensionRegistryLite event) {
    }
}
