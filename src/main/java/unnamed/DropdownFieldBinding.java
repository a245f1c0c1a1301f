/*
 * View binding for the btb_dropdown_field layout. inflate creates the view tree and hands it to
 * bind, which looks up each required child by ID in a fixed order. If any child is missing, bind
 * throws a NullPointerException that names the ID it failed on. The root view itself serves as the
 * LinearLayout container, so the layout's root must be a LinearLayout.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;


public final class DropdownFieldBinding implements ViewBinding {
    @NonNull
    public final Spinner customSpinner;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final ImageView spinnerImage;
    @NonNull
    public final TextView topText;

    public DropdownFieldBinding(@NonNull LinearLayout rootView, @NonNull Spinner customSpinner, @NonNull LinearLayout container, @NonNull RelativeLayout relativeContainer, @NonNull ImageView spinnerImage, @NonNull TextView topText) {
        this.rootView = rootView;
        this.customSpinner = customSpinner;
        this.container = container;
        this.relativeContainer = relativeContainer;
        this.spinnerImage = spinnerImage;
        this.topText = topText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DropdownFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static DropdownFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is never asked to attach; when attachToRoot is true the view is added to
        // parent by hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.btb_dropdown_field, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DropdownFieldBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the view that
        // was missing.
        int id = R.id.customSpinner;
        Spinner customSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
        if (customSpinner != null) {
            id = R.id.llContainer;
            // The container is the root itself, cast rather than found, so a root that is not a
            // LinearLayout throws ClassCastException here; the llContainer ID belongs to the
            // RelativeLayout.
            LinearLayout container = (LinearLayout) rootView;
            RelativeLayout relativeContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer != null) {
                id = R.id.spinnerImageView;
                ImageView spinnerImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (spinnerImage != null) {
                    id = R.id.topText;
                    TextView topText = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (topText != null) {
                        // The root is passed twice, as rootView and as container, so both fields
                        // refer to the same view.
                        return new DropdownFieldBinding(container, customSpinner, container, relativeContainer, spinnerImage, topText);
                    }
                }
            }
        }

        // For example, if only the topText lookup returns null, id equals R.id.topText and the
        // message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
