package unnamed;

import android.net.Uri;

/**
 * Helper class for creating Google+ URIs.
 *
 */
public final class PlusUrls {

    /**
     * Base URL for the Google+ web site.
     */
    public static final Uri BASE_URI = Uri.parse("https://plus.google.com/");

    /**
     * URL for the Google+ circles page.
     */
    public static final Uri CIRCLES_FIND_URI = BASE_URI.buildUpon()
            .appendPath("circles").appendPath("find").build();
}
