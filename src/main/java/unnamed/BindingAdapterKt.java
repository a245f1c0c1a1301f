/*
 * Data-binding adapters that let layout attributes drive views. They set an ImageView tint, a
 * CustomButton's text colour, title and filled text, an image loaded from a URL or resource id,
 * and a Spinner's items and preselection. Each static method works on its own, and no state is
 * shared between them. Every receiver passes through a Kotlin not-null check first, so a null view
 * throws before anything is set.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dradenix.billtobox.customViews.CustomButton;

import java.util.Iterator;
import java.util.List;

/* compiled from: BindingAdapter.kt */
@SourceDebugExtension("SMAP\nBindingAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BindingAdapter.kt\ncom/dradenix/billtobox/helpers/databinding/BindingAdapterKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,63:1\n350#2,7:64\n*S KotlinDebug\n*F\n+ 1 BindingAdapter.kt\ncom/dradenix/billtobox/helpers/databinding/BindingAdapterKt\n*L\n54#1:64,7\n*E\n")
public final class BindingAdapterKt {
    @BindingAdapter("color_filter")
    public static final void bindColorFilter(@NotNull ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        imageView.setColorFilter(i);
    }

    @BindingAdapter("fillTextColor")
    public static final void bindTextColor(@NotNull CustomButton customButton, @NotNull String colorHex) {
        Intrinsics.checkNotNullParameter(customButton, "<this>");
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        // An empty hex string leaves the button's current text colour unchanged.
        if (colorHex.length() > 0) {
            customButton.setTextColor(colorHex);
        }
    }

    @BindingAdapter("fillTextTitle")
    public static final void bindTitle(@NotNull CustomButton customButton, @NotNull String title) {
        Intrinsics.checkNotNullParameter(customButton, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        customButton.setTextTitle(title);
    }

    @BindingAdapter("imageUrl")
    public static final void bindImageUrl(@NotNull ImageView imageView, @Nullable String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null or empty URL skips loading, so whatever image the view already shows stays.
        if (url != null && url.length() > 0) {
            // The suffix test is case-sensitive, so "logo.SVG" is not treated as SVG and goes to
            // ImageLoader instead.
            if (StringsKt.endsWith(url, ".svg", false)) {
                SvgLoader.load(imageView.getContext(), url).into(imageView);
            } else {
                ImageLoader.Companion loader = ImageLoader.Companion;
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                loader.load(context, url).into(imageView);
            }
        }
    }

    @BindingAdapter("imageDefault")
    public static final void bindImageDefault(@NotNull ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Ids of zero or below are skipped, which lets a binding pass 0 to mean no default image.
        if (i > 0) {
            imageView.setImageResource(i);
        }
    }

    @BindingAdapter("setData")
    public static final void bindSpinnerData(@NotNull Spinner spinner, @NotNull List<SpinnerItem> values) {
        Intrinsics.checkNotNullParameter(spinner, "<this>");
        Intrinsics.checkNotNullParameter(values, "values");
        Context context = spinner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int spinnerLayout = R.layout.btb_spinner_layout;
        // The open-list layout also serves as the dropdown row layout on the next line, while the
        // closed spinner uses its own layout.
        ArrayAdapter<SpinnerItem> adapter = new SpinnerItemAdapter(context, spinnerLayout, R.layout.btb_spinner_layout_closed, values);
        adapter.setDropDownViewResource(spinnerLayout);
        spinner.setAdapter(adapter);
        // Preselect the first item marked as selected, if any.
        Iterator<SpinnerItem> iterator = values.iterator();
        // After the loop, index holds the position of the first item marked selected, or -1 if
        // none is. For example, flags [false, true, true] give 1. With -1 the spinner keeps the
        // default selection the adapter gives it.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().isSelected()) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            spinner.setSelection(index);
        }
    }

    @BindingAdapter("setText")
    public static final void bindText(@NotNull CustomButton customButton, @NotNull String value) {
        Intrinsics.checkNotNullParameter(customButton, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        customButton.setFilledButton(value, 0);
    }
}
