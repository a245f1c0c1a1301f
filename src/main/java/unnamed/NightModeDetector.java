/*
 * Reports, as a shared one-argument function, whether the Resources configuration is in night
 * mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import kotlin.jvm.internal.Lambda;

public final class NightModeDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final NightModeDetector instance = new NightModeDetector();

    public NightModeDetector() {
        super(1);
    }

    @Override
    @NonNull
    public final Boolean invoke(@NonNull Resources r) {
        // 48 is the night-mode mask 0x30 and 32 is its "yes" value 0x20. For example, uiMode 0x21
        // masks to 0x20, giving true, while 0x11 masks to 0x10, giving false.
        return Boolean.valueOf((r.getConfiguration().uiMode & 48) == 32);
    }
}
