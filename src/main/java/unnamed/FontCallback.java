package unnamed;

import android.graphics.Typeface;

@Keep2(Keep2.VisibilityLevel.LIBRARY_GROUP)
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
