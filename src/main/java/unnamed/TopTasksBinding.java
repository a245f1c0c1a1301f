/*
 * Wraps the item_summary_top_tasks layout. inflate creates it and may attach it to a parent. bind
 * looks up the header, count and containerTasks children by id under the LinearLayout root. The
 * lookups run in that order, and the first absent view stops bind with a NullPointerException
 * carrying its resource name, so no binding is built half-filled. Callers then reach the children
 * through the public final fields.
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

/** View binding of R.layout.item_summary_top_tasks. */
public final class TopTasksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView count;
    /**
     * Child found by R.id.containerTasks; the binding only holds the reference and never adds to
     * or changes it.
     */
    @NonNull
    public final LinearLayout containerTasks;

    public TopTasksBinding(@NonNull LinearLayout root, @NonNull LinearLayout header, @NonNull TextView count, @NonNull LinearLayout containerTasks) {
        this.root = root;
        this.header = header;
        this.count = count;
        this.containerTasks = containerTasks;
    }

    @NonNull
    public static TopTasksBinding bind(@NonNull View view) {
        LinearLayout header = ViewBindings.findChildViewById(view, R.id.header);
        if (header == null) throw missing(view, R.id.header);
        TextView count = ViewBindings.findChildViewById(view, R.id.count);
        if (count == null) throw missing(view, R.id.count);
        LinearLayout containerTasks = ViewBindings.findChildViewById(view, R.id.containerTasks);
        if (containerTasks == null) throw missing(view, R.id.containerTasks);
        return new TopTasksBinding((LinearLayout) view, header, count, containerTasks);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TopTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root, which bind then casts to
        // LinearLayout. The parent only supplies layout params until addView attaches the view.
        View view = inflater.inflate(R.layout.item_summary_top_tasks, parent, false);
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
