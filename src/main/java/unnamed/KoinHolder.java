package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;

public interface KoinHolder {
    @NotNull
    Koin getKoin();

    public static final class DefaultKoinProvider {
        @NotNull
        public static Koin provideKoin(@NotNull KoinHolder holder) {
            return ServiceLocator.a.a().get();
        }
    }
}
