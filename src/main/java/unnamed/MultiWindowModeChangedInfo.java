/*
 * Carries a multi-window flag and, when built with the two-argument constructor on API 26 or
 * higher, a Configuration. getNewConfig refuses to return the Configuration unless it was
 * supplied.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.res.Configuration;

public final class MultiWindowModeChangedInfo {
    public final boolean inMultiWindowMode;
    /**
     * Stays null when the one-argument constructor is used; getNewConfig turns that null into an
     * IllegalStateException instead of returning it.
     */
    @Nullable
    @RequiresApi(26)
    public Configuration newConfig;

    public MultiWindowModeChangedInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }

    @RequiresApi(26)
    public MultiWindowModeChangedInfo(boolean inMultiWindowMode, @NotNull Configuration newConfig) {
        // Delegating sets the final flag first; after that, a null newConfig fails the check with
        // an exception and the field is left unset.
        this(inMultiWindowMode);
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        this.newConfig = newConfig;
    }

    public final boolean isInMultiWindowMode() {
        return this.inMultiWindowMode;
    }

    @RequiresApi(26)
    @NotNull
    public final Configuration getNewConfig() {
        // Reads the field once into a local, so the null check and the return see the same value.
        Configuration it = this.newConfig;
        if (it != null) {
            return it;
        }
        throw new IllegalStateException("MultiWindowModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?".toString());
    }
}
