/*
 * View binding for the item_summary_add_more row: it holds the root LinearLayout and its text
 * child, so callers reach both without looking them up again.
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

/** View binding of R.layout.item_summary_add_more. */
public final class AddMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;

    public AddMoreBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static AddMoreBinding bind(@NonNull View view) {
        // Searches the view's descendants for R.id.text; if the layout lacks it, binding fails at
        // once with an exception naming that resource.
        TextView text = ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) throw missing(view, R.id.text);
        // The cast requires the layout's root to be a LinearLayout; any other root view throws
        // ClassCastException.
        return new AddMoreBinding((LinearLayout) view, text);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params only; the view is added by
        // hand afterwards, and only when a parent is given.
        View view = inflater.inflate(R.layout.item_summary_add_more, parent, false);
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
