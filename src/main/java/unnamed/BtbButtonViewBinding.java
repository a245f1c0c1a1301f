/*
 * View binding for the btb_button_view layout, holding its root RelativeLayout and seven typed
 * child views. inflate inflates the layout without attaching it, adds it to the parent if asked,
 * and hands the view to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all of them are found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.customViews.TintableImageView;

public final class BtbButtonViewBinding implements ViewBinding {
    public final @NonNull
    RelativeLayout blankButtonLayout;
    public final @NonNull
    TextView filledBackgroundText;
    public final @NonNull
    RelativeLayout filledButtonLayout;
    public final @NonNull
    TintableImageView imageView;
    public final @NonNull
    LinearLayout mainLayout;
    public final @NonNull
    TextView textView;
    public final @NonNull
    TextView transparentBackgroundText;
    /**
     * Returned by getRoot; bind casts the given root view to RelativeLayout, so the layout root
     * must be one.
     */
    public final @NonNull RelativeLayout rootView;

    public BtbButtonViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout blankButtonLayout, @NonNull TextView filledBackgroundText, @NonNull RelativeLayout filledButtonLayout, @NonNull TintableImageView imageView, @NonNull LinearLayout mainLayout, @NonNull TextView textView, @NonNull TextView transparentBackgroundText) {
        this.rootView = rootView;
        this.blankButtonLayout = blankButtonLayout;
        this.filledBackgroundText = filledBackgroundText;
        this.filledButtonLayout = filledButtonLayout;
        this.imageView = imageView;
        this.mainLayout = mainLayout;
        this.textView = textView;
        this.transparentBackgroundText = transparentBackgroundText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtbButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtbButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflate with true would return the parent
        // instead of the layout root. The parent still supplies layout params, and this method
        // decides itself whether to add the view.
        View viewInflate = inflater.inflate(R.layout.btb_button_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static BtbButtonViewBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names exactly that id. The first missing child ends the chain, and later ids are never
        // checked.
        int i = R.id.blankButtonLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (relativeLayout != null) {
            i = R.id.filledBackgroundText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.filledButtonLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (relativeLayout2 != null) {
                    i = R.id.imageView;
                    TintableImageView tintableImageView = (TintableImageView) ViewBindings.findChildViewById(rootView, i);
                    if (tintableImageView != null) {
                        i = R.id.mainLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (linearLayout != null) {
                            i = R.id.textView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.transparentBackgroundText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    // Reached only when all seven children were found; the cast
                                    // throws ClassCastException if the root view is not a
                                    // RelativeLayout.
                                    return new BtbButtonViewBinding((RelativeLayout) rootView, relativeLayout, textView, relativeLayout2, tintableImageView, linearLayout, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message. For example, if
        // filledButtonLayout is absent, i is R.id.filledButtonLayout at this point and that name
        // appears.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
