package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;

/**
 * Binding for {@code item_customer_supplier.xml}.
 */
public final class CustomerSupplierItemBinding implements LayoutBinding {

    @NonNullArg
    public final LinearLayout root;

    @NonNullArg
    public final AppCheckBox checkBox;

    @NonNullArg
    public final AppImageView icon;

    @NonNullArg
    public final TextView nameText;

    public CustomerSupplierItemBinding(@NonNullArg LinearLayout root, @NonNullArg AppCheckBox checkBox, @NonNullArg AppImageView icon, @NonNullArg TextView nameText) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    @NonNullArg
    public LinearLayout getRoot() {
        return root;
    }

    @NonNullArg
    public static CustomerSupplierItemBinding inflate(@NonNullArg LayoutInflater layoutInflater) {
        // With no parent, layout_ attributes on the layout's root view are not applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNullArg
    public static CustomerSupplierItemBinding inflate(@NonNullArg LayoutInflater layoutInflater, @NullableArg ViewGroup viewGroup, boolean z) {
        // The view is never attached by the inflater. It is added below only when z is true, which
        // needs a non-null viewGroup or a NullPointerException follows.
        View inflate = layoutInflater.inflate(R.layout.item_customer_supplier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNullArg
    public static CustomerSupplierItemBinding bind(@NonNullArg View view) {
        // Views are looked up in a fixed order and i keeps the last id tried. The exception
        // therefore names the first missing view.
        int i = R.id.checkbox;
        AppCheckBox appCheckbox = (AppCheckBox) BindingViews.findChildViewById(view, i);
        if (appCheckbox != null) {
            i = R.id.imgIcon;
            AppImageView appImageView = (AppImageView) BindingViews.findChildViewById(view, i);
            if (appImageView != null) {
                i = R.id.txtName;
                TextView textView = (TextView) BindingViews.findChildViewById(view, i);
                if (textView != null) {
                    // The root view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new CustomerSupplierItemBinding((LinearLayout) view, appCheckbox, appImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
