/*
 * Gives typed access to the fab_menu layout: inflate creates the view and passes it to bind, which
 * casts it to its FrameLayout root and wraps it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Binding for fab_menu, the floating action menu a screen includes; its root holds the menu's
 * buttons (EntityListAdapter).
 */
public final class FabMenuBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    private FabMenuBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FabMenuBinding bind(@NonNull View view) {
        // Guards callers that ignore the annotation; the message names the root view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the view is not a FrameLayout.
        return new FabMenuBinding((FrameLayout) view);
    }

    @NonNull
    public static FabMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FabMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fab_menu, viewGroup, false);
        if (attachToParent) {
            // The view is attached by hand after inflating; with attachToParent true, a null
            // viewGroup fails here.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
