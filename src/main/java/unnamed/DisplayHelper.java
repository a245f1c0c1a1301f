/*
 * Looks up displays through the system DisplayManager, fetched again from the held Context on each
 * call. Displays can be read by id, by category (such as the presentation category constant), or
 * all at once.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DisplayHelper {

    /**
     * The platform's category name for displays suited to presentations; pass it to
     * getDisplaysByCategory.
     */
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";

    public final Context context;

    public DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper create(@NonNull Context context) {
        return new DisplayHelper(context);
    }

    @org.jetbrains.annotations.Nullable
    public Display getDisplay(int displayId) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Returns null when no display has that id.
        return manager.getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplaysByCategory(@org.jetbrains.annotations.Nullable String category) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // A null category returns all displays.
        return manager.getDisplays(category);
    }

    @NonNull
    public Display[] getDisplays() {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return manager.getDisplays();
    }
}
