/*
 * Shows long-duration snackbars anchored to a view, each with an icon and one of three colors
 * resolved once from the view's context. Every public variant picks an icon and color and funnels
 * into show, which renders an optional uppercase title and the message as HTML. showThrowable
 * first finds the hosting BaseActivity by unwrapping context wrappers, then turns the throwable
 * into a message through ErrorHandler and shows it as an error.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public final class SnackbarHelper {

    @NotNull
    public final View anchorView;
    public final int seafoamColor;
    public final int pinkColor;
    public final int moreNinetyColor;

    public SnackbarHelper(@NotNull View anchorView) {
        this.anchorView = anchorView;
        // Colors are resolved eagerly, so the view's context must be usable when the helper is
        // built.
        this.seafoamColor = ContextCompat.getColor(getContext2(), R.color.btb_darkSeafoam);
        this.pinkColor = ContextCompat.getColor(getContext2(), R.color.btb_darkishPink);
        this.moreNinetyColor = ContextCompat.getColor(getContext2(), R.color.btb_statisticMoreNinety);
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    public final void showErrorMessage(@NotNull CharSequence message) {
        show(message, null, R.drawable.baseline_warning_amber_24, this.pinkColor);
    }

    public final void showThrowable(@NotNull Throwable throwable) {
        Context context = getContext2();
        // A dialog's view has the activity under its theme's wrapper: the activity is looked for there.
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        // Outside a BaseActivity the throwable is silently dropped.
        if (baseActivity == null) {
            return;
        }
        String message = new ErrorHandler(baseActivity, throwable).toErrorModel().message;
        Objects.requireNonNull(message);
        // A blank message shows nothing.
        if (!kotlin.text.StringsKt.isBlank(message)) {
            showErrorMessage(message);
        }
    }

    public final Context getContext2() {
        return this.anchorView.getContext();
    }

    /**
     * iconRes is a drawable resource shown before the text, and backgroundColor is an already resolved color int.
     */
    public final void show(CharSequence charSequence, String title, int iconRes, int backgroundColor) {
        String charSequence2;
        // A null or blank title leaves only the message; otherwise title "Error" and message "x"
        // become "ERROR<br>x", putting the title on its own line.
        if (title == null || kotlin.text.StringsKt.isBlank(title)) {
            charSequence2 = charSequence.toString();
        } else {
            String upperCase = title.toUpperCase(Locale.ROOT);
            charSequence2 = upperCase + "<br>" + ((Object) charSequence);
        }
        // Title and message are both parsed as HTML, so characters such as < and & in them act as
        // markup.
        Spanned fromHtml = Html.fromHtml(charSequence2);
        //noinspection ConstantConditions
        Snackbar make = Snackbar.make(this.anchorView, fromHtml, Snackbar.LENGTH_LONG);
        //noinspection ConstantConditions
        View view = make.getView();
        // The snackbar's own text view is restyled: icon on the left, 40 pixels of padding, up to
        // five lines.
        TextView textView = view.findViewById(R.id.snackbar_text);
        view.setBackgroundColor(backgroundColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        textView.setCompoundDrawablePadding(40);
        textView.setSingleLine(false);
        textView.setMaxLines(5);
        if (!make.isShown()) {
            make.show();
        }
    }

    public final void showMessage(@NotNull CharSequence message, @Nullable String title) {
        show(message, title, R.drawable.btb_fill_11, this.seafoamColor);
    }

    public final void showWarning(@NotNull String message) {
        // Warnings reuse the error icon but take moreNinetyColor instead of pink.
        show(message, null, R.drawable.baseline_warning_amber_24, this.moreNinetyColor);
    }
}
