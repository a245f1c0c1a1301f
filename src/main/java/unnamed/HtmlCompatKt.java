package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.text.Html;
import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class HtmlCompatKt {
    @NonNull
    public static final String toHtml(@NonNull Spanned spanned, int option) {
        return HtmlCompat.toHtml(spanned, option);
    }

    // Each set bit of mask selects the default value of the matching optional parameter.
    public static String toHtml$default(Spanned spanned, int option, int mask, Object marker) {
        // Bit 0 stands for option; when set, the passed option is ignored, so mask 1 with option 5
        // calls toHtml(spanned, 0).
        if ((mask & 1) != 0) {
            option = 0;
        }

        return toHtml(spanned, option);
    }

    @NonNull
    public static final Spanned fromHtml(@NonNull String $this$fromHtml, int flags, @Nullable Html.ImageGetter imgGetter, @Nullable Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml($this$fromHtml, flags, imgGetter, tagHandler);
    }

    // Each set bit of mask selects the default value of the matching optional parameter.
    public static Spanned fromHtml$default(String source, int flags, Html.ImageGetter imgGetter, Html.TagHandler tagHandler, int mask, Object marker) {
        // Bits 0, 1 and 2 map to flags, imgGetter and tagHandler; mask 6 keeps flags but passes
        // null for both callbacks.
        if ((mask & 1) != 0) {
            flags = 0;
        }

        if ((mask & 2) != 0) {
            imgGetter = null;
        }

        if ((mask & 4) != 0) {
            tagHandler = null;
        }

        return fromHtml(source, flags, imgGetter, tagHandler);
    }
}
