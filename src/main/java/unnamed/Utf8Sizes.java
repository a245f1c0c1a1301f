/*
 * Singleton that forwards to okio's Utf8.size to count the UTF-8 bytes of a string or of a range
 * of it. Its methods carry error-level deprecation that points to the utf8Size extension.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import okio.Utf8;

@Deprecated(message = "changed in Okio 2.x")
public final class Utf8Sizes {

    public static final Utf8Sizes INSTANCE = new Utf8Sizes();

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "string.utf8Size()", imports = {"okio.utf8Size"}))
    public final long utf8Size(String string) {
        // Measures the whole string, so "héllo" gives 6, because é takes two bytes in UTF-8.
        return Utf8.size(string, 0, string.length());
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "string.utf8Size(beginIndex, endIndex)", imports = {"okio.utf8Size"}))
    public final long utf8SizeRange(String string, int beginIndex, int endIndex) {
        return Utf8.size(string, beginIndex, endIndex);
    }
}
