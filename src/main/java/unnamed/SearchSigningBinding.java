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
import com.dradenix.billtobox.AppResources;

public final class SearchSigningBinding implements BindingRoot {
    @NonNullElement
    public final LinearLayout rootView;

    @NonNullElement
    public final EditText edtSearch;

    @NonNullElement
    public final RecyclerView rvList;

    @NonNullElement
    public final TextView txtEmpty;

    @NonNullElement
    public final LinearProgressIndicator viewLoading;

    public SearchSigningBinding(@NonNullElement LinearLayout rootView, @NonNullElement EditText edtSearch,
            @NonNullElement RecyclerView rvList, @NonNullElement TextView txtEmpty,
            @NonNullElement LinearProgressIndicator viewLoading) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvList = rvList;
        this.txtEmpty = txtEmpty;
        this.viewLoading = viewLoading;
    }

    @NonNullElement
    public static SearchSigningBinding bind(@NonNullElement View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id = R.id.edtSearch;
        EditText searchEditText = (EditText) ViewLookup.findById(rootView, id);
        if (searchEditText != null) {
            id = R.id.rvList;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findById(rootView, id);
            if (recyclerView != null) {
                id = R.id.txtEmpty;
                TextView emptyText = (TextView) ViewLookup.findById(rootView, id);
                if (emptyText != null) {
                    id = R.id.viewLoading;
                    LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewLookup.findById(rootView, id);
                    if (loadingIndicator != null) {
                        // Assumes the layout root is a LinearLayout. Any other root throws
                        // ClassCastException.
                        return new SearchSigningBinding((LinearLayout) rootView, searchEditText, recyclerView,
                                emptyText, loadingIndicator);
                    }
                }
            }
        }
        // Reached only when a required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNullElement
    public static SearchSigningBinding inflate(@NonNullElement LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNullElement
    public static SearchSigningBinding inflateWithGroup(@NonNullElement LayoutInflater inflater,
            @NullableElement ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent supplies only layout params. The view is
        // added explicitly below. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_search_signing_customer_suplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNullElement
    public LinearLayout getRoot() {
        return rootView;
    }
}
