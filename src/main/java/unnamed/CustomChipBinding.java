/*
 * Binds the views of the btb_custom_chip layout to typed fields. inflate builds the layout from
 * the given inflater and hands the new view to bind, which finds the close button and the text
 * view by id and throws if either is missing. The root LinearLayout itself serves as both root and
 * chipContainer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CustomChipBinding implements ViewBinding {

    @NonNull
    public final ImageView chipCloseButton;

    @NonNull
    public final LinearLayout chipContainer;

    @NonNull
    public final TextView chipText;

    @NonNull
    public final LinearLayout root;

    public CustomChipBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.root = linearLayout;
        this.chipCloseButton = imageView;
        this.chipContainer = linearLayout2;
        this.chipText = textView;
    }

    /**
     * The view passed in must be the layout's root LinearLayout, because it is cast and stored as
     * both root and chipContainer.
     */
    @NonNull
    public static CustomChipBinding bind(@NonNull View view) {
        int i = R.id.chip_close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = R.id.chip_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                return new CustomChipBinding(linearLayout, imageView, linearLayout, textView);
            }
            // The close button was found, so the error message now names the text view's id
            // instead.
            i = i2;
        }
        // Reached when either child is missing; i holds the id of the first view that was not
        // found, and getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CustomChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so that the parent only supplies layout parameters;
        // when z is true the view is added to the parent by the explicit addView below.
        View viewInflate = layoutInflater.inflate(R.layout.btb_custom_chip, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
