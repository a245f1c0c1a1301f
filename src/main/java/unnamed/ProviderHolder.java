/*
 * Exposes a javax.inject Provider through one getter, with its type left raw.
 */
package unnamed;

import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public interface ProviderHolder {
    @NotNull
    Provider getProvider();
}
