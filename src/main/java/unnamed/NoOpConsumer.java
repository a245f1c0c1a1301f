/*
 * Offers an accept method that ignores the registry it receives.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpConsumer {
    public static void accept(ExtensionRegistryLite registry) {
    }


}
