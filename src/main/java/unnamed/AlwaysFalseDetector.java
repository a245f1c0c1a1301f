/*
 * Supplies a shared one-argument detector that ignores the Resources it receives and always
 * reports false, as used by the never-dark selector in ThemeResourceSelector.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final AlwaysFalseDetector instance = new AlwaysFalseDetector();

    public AlwaysFalseDetector() {
        super(1);
    }

    @Override
    @NonNull
    public final Boolean invoke(@NonNull Resources r) {
        return Boolean.FALSE;
    }
}
