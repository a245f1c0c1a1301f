/*
 * Abstract callback that receives either a retrieved Typeface with a cache flag or an integer
 * failure reason.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.graphics.Typeface;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
