/*
 * View binding for the alert_view layout: it wraps the layout's root LinearLayout, the only view
 * it exposes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for alert_view, the message area a screen includes; MessageHost shows the screen's messages in its root
 * (MainFragment.container).
 */
public final class AlertViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    private AlertViewBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static AlertViewBinding bind(@NonNull View view) {
        // Checked even though the parameter is marked non-null, so a null passed from Java fails
        // with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new AlertViewBinding((LinearLayout) view);
    }

    @NonNull
    public static AlertViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the view with no parent and does not attach it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlertViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.alert_view, viewGroup, false);
        // Passing true requires a non-null viewGroup; with false the view is inflated without
        // being attached.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
