/*
 * View binding for the state_original_invoice_number layout. inflate turns the layout into views,
 * and bind looks up five required children of the root and keeps them as final fields. A missing
 * child makes bind throw, naming the first absent ID, so a binding that exists always has every
 * field set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class StateOriginalInvoiceNumberBinding implements ViewBinding {

    public final @NonNull LinearLayout rootView;
    public final @NonNull AppTextView btnClickToMatch;
    public final @NonNull ConstraintLayout clItems;
    public final @NonNull Flow flow;
    public final @NonNull TextView txtFieldName;
    public final @NonNull TextView txtWarning;

    public StateOriginalInvoiceNumberBinding(
            @NonNull LinearLayout rootView, @NonNull AppTextView btnClickToMatch,
            @NonNull ConstraintLayout clItems, @NonNull Flow flow, @NonNull TextView txtFieldName,
            @NonNull TextView txtWarning) {
        this.rootView = rootView;
        this.btnClickToMatch = btnClickToMatch;
        this.clItems = clItems;
        this.flow = flow;
        this.txtFieldName = txtFieldName;
        this.txtWarning = txtWarning;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull StateOriginalInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull StateOriginalInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, then adds the root itself when attachToParent is true; parent
        // must then be non-null, or addView throws. When parent is given and attachToParent is
        // false, parent only supplies the layout parameters.
        View root = inflater.inflate(R.layout.state_original_invoice_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull StateOriginalInvoiceNumberBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id on the first
        // view not found. E.g. if clItems is absent, the message ends with the resource name of
        // R.id.clItems, and the later views are never looked up.
        missingId:{
            id = R.id.btnClickToMatch;
            // Searches among rootView's children; a view found with another class fails the cast
            // with ClassCastException.
            AppTextView btnClickToMatch = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClickToMatch == null) {
                break missingId;
            }
            id = R.id.clItems;
            ConstraintLayout clItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clItems == null) {
                break missingId;
            }
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }
            id = R.id.txtFieldName;
            TextView txtFieldName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFieldName == null) {
                break missingId;
            }
            id = R.id.txtWarning;
            TextView txtWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWarning == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws.
            return new StateOriginalInvoiceNumberBinding((LinearLayout) rootView, btnClickToMatch,
                    clItems, flow, txtFieldName, txtWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
