/*
 * View binding for the summary card that lists top customers or suppliers. inflate builds the
 * layout and hands it to bind. bind finds the title, the see-all text and the row container by id
 * and fails at once if any is absent. The root must be a LinearLayout because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;

/** View binding of R.layout.item_summary_top_customer_suppliers. */
public final class TopCustomerSuppliersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView seeAll;
    @NonNull
    public final LinearLayout container;

    /**
     * Stores views that have already been found, with no lookups or checks of its own, so callers
     * must pass the matching views.
     */
    public TopCustomerSuppliersBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView seeAll, @NonNull LinearLayout container) {
        this.root = root;
        this.title = title;
        this.seeAll = seeAll;
        this.container = container;
    }

    @NonNull
    public static TopCustomerSuppliersBinding bind(@NonNull View view) {
        // Each lookup searches the view's descendants. A missing id throws here and names the
        // resource, so a layout that drops or renames a view fails at bind time rather than later
        // as a null field.
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) throw missing(view, R.id.title);
        TextView seeAll = ViewBindings.findChildViewById(view, R.id.seeAll);
        if (seeAll == null) throw missing(view, R.id.seeAll);
        LinearLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container == null) throw missing(view, R.id.container);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new TopCustomerSuppliersBinding((LinearLayout) view, title, seeAll, container);
    }

    /**
     * Returns the exception rather than throwing it, so each call site throws it itself.
     * getResourceName turns the id into its package:id/entry form, such as one ending in
     * id/seeAll.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TopCustomerSuppliersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent still supplies the layout params. Adding the
        // view by hand afterwards keeps the inflated view, not the parent, as the root that bind
        // receives.
        View view = inflater.inflate(R.layout.item_summary_top_customer_suppliers, parent, false);
        // With a null parent, attachToParent is ignored and the view stays detached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
