/*
 * Registers a back-press callback with an OnBackPressedDispatcher and returns it so the caller can
 * later disable or remove it. Each back press is forwarded to the supplied function, which
 * receives the callback itself and so can turn itself off. With a lifecycle owner, the dispatcher
 * ties the callback to that owner's lifecycle. Without one, it stays registered until it is
 * removed.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackPressCallbackKt {
    @NotNull
    public static final OnBackPressedCallback addBackPressCallback(@NotNull OnBackPressedDispatcher backPressDispatcher, @Nullable LifecycleOwner componentOwner, boolean z, @NotNull final Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        Intrinsics.checkNotNullParameter(backPressDispatcher, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // The initial enabled flag comes from z, and the dispatcher skips a disabled callback
        // until it is enabled.
        OnBackPressedCallback callback = new OnBackPressedCallback(z) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if (componentOwner != null) {
            backPressDispatcher.addCallback(componentOwner, callback);
        } else {
            backPressDispatcher.addCallback(callback);
        }
        return callback;
    }

    /**
     * Kotlin default-argument bridge: mask bit 1 means componentOwner was omitted and becomes
     * null, and mask bit 2 means z was omitted and becomes true. For example, i = 3 registers an
     * enabled callback with no lifecycle owner.
     */
    public static /* synthetic */ OnBackPressedCallback addBackPressCallback$default(OnBackPressedDispatcher backPressDispatcher, LifecycleOwner componentOwner, boolean z, Function1 onBackPressed, int i, Object obj) {
        if ((i & 1) != 0) {
            componentOwner = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        return addBackPressCallback(backPressDispatcher, componentOwner, z, onBackPressed);
    }
}
