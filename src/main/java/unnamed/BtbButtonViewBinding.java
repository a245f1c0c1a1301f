package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.customViews.TintableImageView;

/**
 * Typed access to the views of btb_button_view. Once bind succeeds, every field is non-null.
 */
public final class BtbButtonViewBinding implements exc {
    public final @c68
    RelativeLayout blankButtonLayout;
    public final @c68
    TextView filledBackgroundText;
    public final @c68
    RelativeLayout filledButtonLayout;
    public final @c68
    TintableImageView imageView;
    public final @c68
    LinearLayout mainLayout;
    public final @c68
    TextView textView;
    public final @c68
    TextView transparentBackgroundText;
    public final @c68 RelativeLayout rootView;

    public BtbButtonViewBinding(@c68 RelativeLayout rootView, @c68 RelativeLayout blankButtonLayout, @c68 TextView filledBackgroundText, @c68 RelativeLayout filledButtonLayout, @c68 TintableImageView imageView, @c68 LinearLayout mainLayout, @c68 TextView textView, @c68 TextView transparentBackgroundText) {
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
    @c68
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @c68
    public static BtbButtonViewBinding inflate(@c68 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c68
    public static BtbButtonViewBinding inflate(@c68 LayoutInflater inflater, @p98 ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false so that the parent still supplies
        // layout params. It is added afterwards, which means parent must be non-null when
        // attachToParent is true.
        View viewInflate = inflater.inflate(AppResources.Layout.btb_button_view, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Looks up each child in a fixed order and stops at the first one missing. The variable i
     * always holds the ID that was tried last, so the error can name it.
     */
    @c68
    public static BtbButtonViewBinding bind(@c68 View rootView) {
        int i = AppResources.Id.blankButtonLayout;
        RelativeLayout relativeLayout = (RelativeLayout) hxc.a(rootView, i);
        if (relativeLayout != null) {
            i = AppResources.Id.filledBackgroundText;
            TextView textView = (TextView) hxc.a(rootView, i);
            if (textView != null) {
                i = AppResources.Id.filledButtonLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) hxc.a(rootView, i);
                if (relativeLayout2 != null) {
                    i = AppResources.Id.imageView;
                    TintableImageView tintableImageView = (TintableImageView) hxc.a(rootView, i);
                    if (tintableImageView != null) {
                        i = AppResources.Id.mainLayout;
                        LinearLayout linearLayout = (LinearLayout) hxc.a(rootView, i);
                        if (linearLayout != null) {
                            i = AppResources.Id.textView;
                            TextView textView2 = (TextView) hxc.a(rootView, i);
                            if (textView2 != null) {
                                i = AppResources.Id.transparentBackgroundText;
                                TextView textView3 = (TextView) hxc.a(rootView, i);
                                if (textView3 != null) {
                                    // The cast requires the root view to be a RelativeLayout. Any
                                    // other root type throws a ClassCastException.
                                    return new BtbButtonViewBinding((RelativeLayout) rootView, relativeLayout, textView, relativeLayout2, tintableImageView, linearLayout, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message gives the resource name of the ID
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
