/*
 * Immutable value holding one target Screen, shaped like a Kotlin data class: copy, component1,
 * equals, hashCode and toString all go through the single screen field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigateData {
    @NotNull
    public final Screen screen;

    /**
     * Default-argument helper for copy: when bit 0 of i is set, the current screen is kept;
     * otherwise the given one is used.
     */
    public static /* synthetic */ NavigateData copy$default(NavigateData navigateData, Screen screen, int i, Object obj) {
        if ((i & 1) != 0) {
            screen = navigateData.screen;
        }
        return navigateData.copy(screen);
    }

    @NotNull
    public final NavigateData copy(@NotNull Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        return new NavigateData(screen);
    }

    @NotNull
    public final Screen component1() {
        return this.screen;
    }

    public NavigateData(@NotNull Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    @NotNull
    public final Screen getTargetScreen() {
        return this.screen;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateData)) {
            return false;
        }
        // Compares screens by reference, so two NavigateData are equal only when they hold the
        // same Screen instance.
        return this.screen == ((NavigateData) other).screen;
    }

    @Override
    public int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NavigateData(screen=" + this.screen + ")";
    }
}
