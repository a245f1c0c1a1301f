/*
 * Wraps the checkbox-with-label layout and gives direct access to its views. inflate builds the
 * view tree from btb_checkbox_field and hands the root to bind. bind finds the checkbox and the
 * text view by ID and stores them with the root. If either child is missing, bind throws
 * NullPointerException, so a returned instance never holds null views.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 复选框字段
 * 包含一个复选框和一个标签
 */
public final class CheckboxFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView checkboxTextView;

    public CheckboxFieldBinding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatCheckBox checkBox,
                                @NonNull TextView checkboxTextView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkboxTextView = checkboxTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view stays detached and its layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
                                               @org.jetbrains.annotations.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches, so root is the layout itself rather than the parent; when
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.btb_checkbox_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxFieldBinding bind(@NonNull View rootView) {
        // One id variable serves both lookups, so the error message names whichever view was
        // missing.
        int id;

        id = R.id.checkbox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.checkboxTextView;
        TextView checkboxTextView = ViewBindings.findChildViewById(rootView, id);
        if (checkboxTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new CheckboxFieldBinding((LinearLayout) rootView,
                checkBox,
                checkboxTextView);
    }
}
