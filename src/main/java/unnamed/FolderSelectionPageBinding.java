/*
 * View binding for the folder selection page layout. inflate loads the layout, and bind looks up
 * each required child by id and stores the results in typed fields. The root FrameLayout is stored
 * twice, as rootLayout and as container, and the no-documents child is wrapped in its own
 * NoDocumentsLayoutBinding. If any required view is missing, bind throws a NullPointerException
 * whose message names the resource id that was not found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.billtobox.customViews.MToolbar;

public final class FolderSelectionPageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final NoDocumentsLayoutBinding noDocumentsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final MToolbar toolbar;

    /**
     * bind passes the same root FrameLayout as both the first and the fifth argument.
     */
    public FolderSelectionPageBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull NoDocumentsLayoutBinding noDocumentsLayoutBinding, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MToolbar mToolbar) {
        this.rootLayout = rootView;
        this.scrollView = nestedScrollView;
        this.noDocumentsLayout = noDocumentsLayoutBinding;
        this.recyclerView = recyclerView;
        this.container = frameLayout;
        this.swipeLayout = swipeRefreshLayout;
        this.toolbar = mToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FolderSelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderSelectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand; when attachToParent is true,
        // parent must be non-null.
        View view = inflater.inflate(R.layout.btb_activity_folder_selection_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FolderSelectionPageBinding bind(@NonNull View rootView) {
        // The variable i is reused for each lookup so the error message can name the id that
        // failed.
        int i = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noDocumentsLayout;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (viewFindChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The found child's root goes to NoDocumentsLayoutBinding.bind, which resolves that
        // layout's own views.
        NoDocumentsLayoutBinding noDocumentsLayoutBinding = NoDocumentsLayoutBinding.bind(viewFindChildViewById);
        i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The root is not looked up by id; the view passed to bind must itself be a FrameLayout or
        // this cast fails.
        FrameLayout frameLayout = (FrameLayout) rootView;
        i = R.id.swipeLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.toolbar;
        MToolbar mToolbar = (MToolbar) ViewBindings.findChildViewById(rootView, i);
        // The toolbar is the last lookup, so only once it is found is every field available to
        // build the binding.
        if (mToolbar != null) {
            return new FolderSelectionPageBinding(frameLayout, nestedScrollView, noDocumentsLayoutBinding, recyclerView, frameLayout, swipeRefreshLayout, mToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
