package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;

/**
 * One callback per lifecycle event, each given the LifecycleOwner owner that raised it.
 */
public interface LifecycleListener extends DefaultLifecycleObserver {
    void onCreate(@NotNull LifecycleOwner owner);

    void onDestroy(@NotNull LifecycleOwner owner);

    void onPause(@NotNull LifecycleOwner owner);

    void onResume(@NotNull LifecycleOwner owner);

    void onStart(@NotNull LifecycleOwner owner);

    void onStop(@NotNull LifecycleOwner owner);
}
