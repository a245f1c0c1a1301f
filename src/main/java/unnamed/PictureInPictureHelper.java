/*
 * Singleton that sets a picture-in-picture source rect hint on an activity through new
 * PictureInPictureParams built from that rect alone. It needs API 26.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

@RequiresApi(26)
public final class PictureInPictureHelper {
    /**
     * Sole instance, created in the static initializer.
     */
    public static final @NotNull PictureInPictureHelper INSTANCE;

    public final void setSourceRect(@NotNull final Activity activity, @NotNull final Rect sourceRect) {
        final PictureInPictureParams params = new PictureInPictureParams.Builder().setSourceRectHint(sourceRect).build();
        activity.setPictureInPictureParams(params);
    }

    static {
        INSTANCE = new PictureInPictureHelper();
    }
}
