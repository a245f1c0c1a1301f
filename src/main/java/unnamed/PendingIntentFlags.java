package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flag is computed once, when the class is first initialized.
 */
public final class PendingIntentFlags {

    // FLAG_IMMUTABLE exists from API 23 on; older versions get no extra flag.
    public static final int immutableFlag =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
}
