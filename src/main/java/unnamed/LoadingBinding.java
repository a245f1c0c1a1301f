/*
 * Gives typed access to the loading row layout. inflate creates the view and hands it to bind,
 * which looks up the image child and fails at once if it is missing. The root is cast to
 * FrameLayout, so the layout's root must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;

/** View binding of R.layout.item_summary_loading. */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView img;

    public LoadingBinding(@NonNull FrameLayout root, @NonNull ImageView img) {
        this.root = root;
        this.img = img;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // findChildViewById searches under the view, so a layout without R.id.img stops here
        // rather than leaving a null field.
        ImageView img = ViewBindings.findChildViewById(view, R.id.img);
        if (img == null) throw missing(view, R.id.img);
        return new LoadingBinding((FrameLayout) view, img);
    }

    /**
     * The message names the missing ID by its resource name.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. Adding the
        // view by hand afterwards means bind always gets the inflated root, not the parent.
        View view = inflater.inflate(R.layout.item_summary_loading, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
