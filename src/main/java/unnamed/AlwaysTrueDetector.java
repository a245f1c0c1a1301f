package unnamed;

import android.content.res.Resources;

/**
 * Detector that reports dark mode for any Resources.
 */
public final class AlwaysTrueDetector extends Lambda<Boolean> implements Function1<Resources, Boolean> {
    public static final AlwaysTrueDetector instance = new AlwaysTrueDetector();

    public AlwaysTrueDetector() {
        super(1);
    }

    @Override
    @NonNull3
    public final Boolean invoke(@NonNull3 Resources r) {
        // Used by createFixed, where both colours are equal.
        return Boolean.TRUE;
    }
}
