/*
 * Binds the item_summary_statistic layout, whose root and one container child are both
 * LinearLayouts. inflate creates the view detached, adds it to the parent only when asked and a
 * parent exists, then hands it to bind. bind looks up the container and fails at once with a
 * NullPointerException naming the missing resource, so a returned binding never holds null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;

/** View binding of R.layout.item_summary_statistic. */
public final class StatisticBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;

    public StatisticBinding(@NonNull LinearLayout root, @NonNull LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @NonNull
    public static StatisticBinding bind(@NonNull View view) {
        LinearLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container == null) throw missing(view, R.id.container);
        return new StatisticBinding((LinearLayout) view, container);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static StatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind needs; the parent only
        // lends its layout params here.
        View view = inflater.inflate(R.layout.item_summary_statistic, parent, false);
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
