/*
 * Reads a string entry from this app's manifest meta-data. It logs a failed package lookup, and
 * returns an empty string when the package info, the meta-data bundle or the key gives nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppMetaData {

    public static String getMetaDataString(Context context, String key) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LoggerFactory2.getLogger().logThrowable(e);
        }
        if (ai != null && ai.metaData != null && ai.metaData.getString(key) != null) {
            return ai.metaData.getString(key);
        }

        return "";
    }
}
