/*
 * Supplies a shared one-argument detector that ignores the Resources it receives and always
 * reports true, as used by the fixed-color selector in ThemeResourceSelector.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final AlwaysTrueDetector instance = new AlwaysTrueDetector();

    public AlwaysTrueDetector() {
        super(1);
    }

    @Override
    @NonNull
    public final Boolean invoke(@NonNull Resources r) {
        return Boolean.TRUE;
    }
}
