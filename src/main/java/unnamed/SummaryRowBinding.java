/*
 * Binds the item_summary_row layout: a LinearLayout root holding a label, a number, an amount and
 * an indicator image. inflate creates the view detached, adds it to the parent only when asked and
 * a parent exists, and hands it to bind. bind looks up each child in turn and stops at the first
 * missing one with a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;

/** View binding of R.layout.item_summary_row. */
public final class SummaryRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView amount;
    @NonNull
    public final ImageView indicator;

    public SummaryRowBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextView no, @NonNull TextView amount, @NonNull ImageView indicator) {
        this.root = root;
        this.label = label;
        this.no = no;
        this.amount = amount;
        this.indicator = indicator;
    }

    @NonNull
    public static SummaryRowBinding bind(@NonNull View view) {
        TextView label = ViewBindings.findChildViewById(view, R.id.label);
        if (label == null) throw missing(view, R.id.label);
        TextView no = ViewBindings.findChildViewById(view, R.id.no);
        if (no == null) throw missing(view, R.id.no);
        TextView amount = ViewBindings.findChildViewById(view, R.id.amount);
        if (amount == null) throw missing(view, R.id.amount);
        ImageView indicator = ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator == null) throw missing(view, R.id.indicator);
        // The passed view must be the layout's LinearLayout root; any other view fails with a
        // ClassCastException only after all four children were found.
        return new SummaryRowBinding((LinearLayout) view, label, no, amount, indicator);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand keeps the returned view the row itself, since inflating with
        // true would return the parent instead.
        View view = inflater.inflate(R.layout.item_summary_row, parent, false);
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
