/*
 * Chooses a stream source implementation for a Uri by platform level: below API 24 it builds the
 * legacy variant, and otherwise the modern one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class SourceFactory {
    public static StreamSource2.SourceBase createSource(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 24) {
            return new StreamSource2.LegacyStreamSource(context, uri);
        }
        return new StreamSource2.ModernStreamSource(context, uri);
    }
}
