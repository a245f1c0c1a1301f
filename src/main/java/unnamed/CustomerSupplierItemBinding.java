/*
 * Inflates the customer/supplier list row and holds typed references to its checkbox, icon and
 * name text, so callers need not look them up. Both inflate variants build the view and hand it to
 * bind. Bind finds each child by id and throws if any child is absent.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code item_customer_supplier.xml}.
 */
public final class CustomerSupplierItemBinding implements ViewBinding {

    /**
     * Bind casts the given view to LinearLayout, so the layout's root view must be one.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCheckBox checkBox;

    @NonNull
    public final AppImageView icon;

    @NonNull
    public final TextView nameText;

    public CustomerSupplierItemBinding(@NonNull LinearLayout root, @NonNull AppCheckBox checkBox, @NonNull AppImageView icon, @NonNull TextView nameText) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomerSupplierItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds the row with no parent and without attaching it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CustomerSupplierItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the row itself rather than the parent.
        // Attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_customer_supplier, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CustomerSupplierItemBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so the exception names whichever child was
        // missing first.
        int i = R.id.checkbox;
        AppCheckBox appCheckbox = (AppCheckBox) ViewBindings.findChildViewById(view, i);
        if (appCheckbox != null) {
            i = R.id.imgIcon;
            AppImageView appImageView = (AppImageView) ViewBindings.findChildViewById(view, i);
            if (appImageView != null) {
                i = R.id.txtName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new CustomerSupplierItemBinding((LinearLayout) view, appCheckbox, appImageView, textView);
                }
            }
        }
        // Reached when any lookup returns null. For example, if the checkbox is present but
        // imgIcon is not, i is R.id.imgIcon and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
