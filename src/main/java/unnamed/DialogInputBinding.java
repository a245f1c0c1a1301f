/*
 * Binds the dialog_input layout. inflate builds the view tree and bind finds its six required
 * child views by ID, returning them with the LinearLayout root. If any child is missing, bind
 * throws a NullPointerException that names the first ID it could not find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class DialogInputBinding implements ViewBinding {
    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtTitle;

    public DialogInputBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppButton btnCancel,
            @NonNull AppButton btnConfirm,
            @NonNull EditText editText,
            @NonNull TextView txtDescription,
            @NonNull TextView txtLabel,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.editText = editText;
        this.txtDescription = txtDescription;
        this.txtLabel = txtLabel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only for layout params and attachToParent is false here, so the
        // inflated root is the return value. Attaching is done by hand below; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the code after the block can name
        // the view that was missing.
        int id = R.id.btnCancel;
        // Any break leaves this labeled block, skips the return and reaches the throw.
        missingId: {
            AppButton btnCancel = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            AppButton btnConfirm = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.txtDescription;
            TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }
            id = R.id.txtLabel;
            TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnConfirm, editText,
                    txtDescription, txtLabel, txtTitle);
        }
        // getResourceName gives the full name of the resource whose ID was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
