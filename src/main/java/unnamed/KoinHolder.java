/*
 * Interface for objects that expose a Koin container. DefaultKoinProvider.provideKoin ignores the
 * holder it receives and returns the Koin of the global default context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

public interface KoinHolder {
    @NotNull
    Koin getKoin();

    public static final class DefaultKoinProvider {
        @NotNull
        public static Koin provideKoin(@NotNull KoinHolder holder) {
            return KoinPlatformTools.INSTANCE.defaultContext().get();
        }
    }
}
