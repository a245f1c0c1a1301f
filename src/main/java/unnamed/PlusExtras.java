/*
 * String constants for an intent action and an intent extra, plus an int filter type, all marked
 * to be kept for SDK callers.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface PlusExtras {

    @NonNull
    @KeepForSdk
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @NonNull
    @KeepForSdk
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";

    @KeepForSdk
    public static final int FILTER_TYPE = 2;
}
