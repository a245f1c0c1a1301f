/*
 * register leaves the given extension registry unchanged; nothing is registered.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmptyHandler {
    public static void register(ExtensionRegistryLite registry) {
    }
}
