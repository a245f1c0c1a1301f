package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

/**
 * PictureInPictureParams requires API 26, so callers must check the SDK level before using this
 * helper.
 */
@z1a(26)
public final class PictureInPictureHelper {
    public static final @w68 PictureInPictureHelper INSTANCE;

    public final void setSourceRect(@w68 final Activity activity, @w68 final Rect sourceRect) {
        final PictureInPictureParams params = new PictureInPictureParams.Builder().setSourceRectHint(sourceRect).build();
        activity.setPictureInPictureParams(params);
    }

    static {
        INSTANCE = new PictureInPictureHelper();
    }
}
