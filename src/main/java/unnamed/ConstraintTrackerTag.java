/*
 * The log tag is computed once in the static initializer when the class loads, and getTag returns
 * that same string each time.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConstraintTrackerTag {

    @NotNull
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }
}
