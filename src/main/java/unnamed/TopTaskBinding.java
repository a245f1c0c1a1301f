/*
 * Wraps the item_summary_top_task layout. inflate creates it, may add it to a parent, and hands
 * the root to bind. bind finds the name TextView by id and keeps both views. bind casts the given
 * view to LinearLayout, so it needs a view whose root is one. When the name child is absent, bind
 * throws a NullPointerException that names the resource.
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

/** View binding of R.layout.item_summary_top_task. */
public final class TopTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView name;

    public TopTaskBinding(@NonNull LinearLayout root, @NonNull TextView name) {
        this.root = root;
        this.name = name;
    }

    @NonNull
    public static TopTaskBinding bind(@NonNull View view) {
        TextView name = ViewBindings.findChildViewById(view, R.id.name);
        if (name == null) throw missing(view, R.id.name);
        return new TopTaskBinding((LinearLayout) view, name);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TopTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand still applies the parent's layout
        // params. It also gives bind the row's own root rather than the parent.
        View view = inflater.inflate(R.layout.item_summary_top_task, parent, false);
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
