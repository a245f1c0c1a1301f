/*
 * Holds two public string constants, "url" and "local", for use as argument keys.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ArgumentKeys {
    @KeepForSdk
    @NonNull
    public static final String urlKey = "url";
    @KeepForSdk
    @NonNull
    public static final String localKey = "local";
}
