/*
 * Gives typed access to the one list of a dashboard tab's layout. bind looks up rvList under the
 * given view and wraps the pair, or throws naming the missing id. inflate creates the layout
 * without attaching it, adds it to the parent only on request, then binds it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for fragment_to_pay_collect: one dashboard tab's list of summary cards.
 */
public final class FragmentToPayCollectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvList;

    private FragmentToPayCollectBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentToPayCollectBinding bind(@NonNull View view) {
        // Only one view is required, so one check decides between building the binding and
        // throwing.
        int i = R.id.rvList;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (rvList != null) {
            // The given view becomes the root, cast to LinearLayout.
            return new FragmentToPayCollectBinding((LinearLayout) view, rvList);
        }
        // Reached only when rvList is absent; the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentToPayCollectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentToPayCollectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_to_pay_collect, viewGroup, false);
        // Attaching happens after inflation, so bind gets the layout's own root either way.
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
