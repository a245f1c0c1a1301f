package unnamed;

import android.content.res.Configuration;

public final class MultiWindowModeChangedInfo {
    public final boolean inMultiWindowMode;
    /**
     * Stays null when built with the one-argument constructor; getNewConfig then throws.
     */
    @o98
    @z1a(26)
    public Configuration newConfig;

    public MultiWindowModeChangedInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }

    @z1a(26)
    public MultiWindowModeChangedInfo(boolean inMultiWindowMode, @w68 Configuration newConfig) {
        this(inMultiWindowMode);
        t76.p(newConfig, "newConfig");
        this.newConfig = newConfig;
    }

    public final boolean isInMultiWindowMode() {
        return this.inMultiWindowMode;
    }

    @z1a(26)
    @w68
    public final Configuration getNewConfig() {
        // Throws IllegalStateException instead of returning null when no Configuration was given.
        Configuration it = this.newConfig;
        if (it != null) {
            return it;
        }
        throw new IllegalStateException("MultiWindowModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?".toString());
    }
}
