/*
 * Inflates or binds the filter-document fragment layout and keeps typed references to its back,
 * reset and search buttons and its RecyclerView list. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order. It stops at the first child that is absent
 * and throws with that id's resource name. The three-argument inflate always inflates detached and
 * adds the root itself when asked, while the one-argument form passes a null parent and never
 * attaches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class FilterDocumentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppImageButton btnBack;
    @NonNull
    public final AppTextView btnReset;
    @NonNull
    public final AppButton btnSearch;
    @NonNull
    public final RecyclerView rvList;
    public FilterDocumentBinding(@NonNull LinearLayout rootView, @NonNull AppImageButton btnBack, @NonNull AppTextView btnReset, @NonNull AppButton btnSearch, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.btnSearch = btnSearch;
        this.rvList = rvList;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FilterDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FilterDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, so bind receives the right view; when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_filter_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FilterDocumentBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // The block's only normal exit is the return once all four views are found; any null
        // lookup breaks out to the throw below.
        missingId: {
            id = R.id.btnBack;
            AppImageButton btnBack = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnReset;
            AppTextView btnReset = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            AppButton btnSearch = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new FilterDocumentBinding((LinearLayout) rootView, btnBack, btnReset, btnSearch,
                    rvList);
        }
        // Example: if btnSearch is absent, lookup stops with id equal to R.id.btnSearch, and the
        // message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
