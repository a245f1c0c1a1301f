/*
 * View binding for the customer and supplier signing search layout, holding its root LinearLayout,
 * search field, result list, empty-state text and loading indicator. inflate and inflateWithGroup
 * inflate the layout and hand the root to bind. bind looks up each child by ID in turn and builds
 * the binding only when all four are found; otherwise it throws, naming the first missing view.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSigningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtEmpty;

    @NonNull
    public final LinearProgressIndicator viewLoading;

    public SearchSigningBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
            @NonNull RecyclerView rvList, @NonNull TextView txtEmpty,
            @NonNull LinearProgressIndicator viewLoading) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvList = rvList;
        this.txtEmpty = txtEmpty;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static SearchSigningBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the missing child.
        int id = R.id.edtSearch;
        EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (searchEditText != null) {
            id = R.id.rvList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.txtEmpty;
                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {
                    id = R.id.viewLoading;
                    LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (loadingIndicator != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // throws ClassCastException.
                        return new SearchSigningBinding((LinearLayout) rootView, searchEditText, recyclerView,
                                emptyText, loadingIndicator);
                    }
                }
            }
        }
        // Example: if rvList is absent, id still holds R.id.rvList, and the message carries that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchSigningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not resolved against any
        // container.
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static SearchSigningBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent only supplies layout parameters; attachment
        // happens below when requested.
        View root = inflater.inflate(R.layout.fragment_search_signing_customer_suplier, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
