/*
 * Reports whether the device counts as low-RAM by asking the given ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import androidx.annotation.NonNull;

public final class MemoryUtils {
    public static boolean isLowRamDevice(@NonNull ActivityManager am) {
        return am.isLowRamDevice();
    }
}
