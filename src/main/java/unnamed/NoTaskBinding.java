/*
 * Wraps the summary layout whose root is a single TextView. inflate builds the view and hands it
 * to bind, which only casts it, and getRoot returns that same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dradenix.billtobox.R;

/** View binding of R.layout.item_summary_no_task. */
public final class NoTaskBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public NoTaskBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    public static NoTaskBinding bind(@NonNull View view) {
        // bind does no lookup: a view that is not a TextView throws ClassCastException.
        return new NoTaskBinding((TextView) view);
    }

    @NonNull
    public static NoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets it supply layout params. The view
        // is then added by hand only when attachToParent is set and a parent exists.
        View view = inflater.inflate(R.layout.item_summary_no_task, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
