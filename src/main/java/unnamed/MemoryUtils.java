package unnamed;

import android.app.ActivityManager;

public final class MemoryUtils {
    /**
     * Delegates to ActivityManager.isLowRamDevice; am must not be null.
     */
    public static boolean isLowRamDevice(@NotNullArgument ActivityManager am) {
        return am.isLowRamDevice();
    }
}
