package unnamed;

import org.jetbrains.annotations.NotNull;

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
