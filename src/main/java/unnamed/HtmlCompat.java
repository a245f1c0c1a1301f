/*
 * Converts between HTML strings and Spanned text, choosing the platform call by API level. On API
 * 24 and above, the caller's mode or option int is passed on through Api24Impl. Older releases
 * call the Html methods that take no flags, so the int has no effect there. The constants are the
 * values callers pass as that int.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@SuppressLint({"InlinedApi"})
public final class HtmlCompat {
    public static final int FROM_HTML_MODE_LEGACY = 0;
    public static final int FROM_HTML_OPTION_USE_CSS_COLORS = 256;
    // 63 is the OR of the six separator flags 1, 2, 4, 8, 16 and 32, so compact mode sets every
    // block separator to a single line break.
    public static final int FROM_HTML_MODE_COMPACT = 63;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH = 1;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_HEADING = 2;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST = 4;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM = 8;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_DIV = 16;
    public static final int FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE = 32;
    public static final int TO_HTML_MODE_DEFAULT = 0;
    public static final int TO_HTML_MODE_ALTERNATE = 1;

    @NonNull
    public static Spanned toSpanned(@NonNull String str, int i) {
        // Below API 24 the mode i is dropped and the result follows legacy parsing.
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.fromHtml(str, i);
        }
        return Html.fromHtml(str);
    }

    @NonNull
    public static Spanned toSpannedWithImages(@NonNull String str, int i, @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.fromHtmlWithImages(str, i, imageGetter, tagHandler);
        }
        // Below API 24 the image getter and tag handler still apply; only the flags are lost.
        return Html.fromHtml(str, imageGetter, tagHandler);
    }

    @NonNull
    public static String toHtmlString(@NonNull Spanned spanned, int i) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.toHtml(spanned, i);
        }
        // Below API 24 the option i is ignored.
        return Html.toHtml(spanned);
    }

    // Keeps each API 24 call in its own DoNotInline class, so the newer Html overloads are reached
    // only behind the version checks above.
    @RequiresApi(24)
    public static class Api24Impl {
        @DoNotInline
        public static Spanned fromHtml(String str, int i) {
            return Html.fromHtml(str, i);
        }

        @DoNotInline
        public static Spanned fromHtmlWithImages(String str, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
            return Html.fromHtml(str, i, imageGetter, tagHandler);
        }

        @DoNotInline
        public static String toHtml(Spanned spanned, int i) {
            return Html.toHtml(spanned, i);
        }
    }
}
