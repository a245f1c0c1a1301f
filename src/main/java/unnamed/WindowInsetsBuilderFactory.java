package unnamed;

import android.view.WindowInsets;

/**
 * Creates new {@link WindowInsets.Builder} instances.
 */
public final class WindowInsetsBuilderFactory {

    /**
     * Each call returns a fresh builder. WindowInsets.Builder needs API level 29 or later.
     */
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
