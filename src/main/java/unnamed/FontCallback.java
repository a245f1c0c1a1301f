package unnamed;

import androidx.annotation.Keep;

import android.graphics.Typeface;

@Keep(Keep.VisibilityLevel.LIBRARY_GROUP)
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
