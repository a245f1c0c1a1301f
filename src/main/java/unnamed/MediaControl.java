package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public interface MediaControl extends KoinHolder {
    @NonNull
    Scope getController();

    void release();

    public static final class DefaultImpls {
        /**
         * Closes the controller only while it is active; an inactive one is left alone.
         */
        public static void release(@NonNull MediaControl media_control) {
            if (media_control.getController().isActive()) {
                media_control.getController().close();
            }
        }

        @NonNull
        public static Koin getDefaultState(@NonNull MediaControl media_control) {
            // Uses the KoinHolder default provider.
            return KoinHolder.DefaultKoinProvider.provideKoin(media_control);
        }
    }
}
