package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.customViews.MToolbar;

public final class FolderSelectionPageBinding implements exc {

    @c68
    public final FrameLayout rootLayout;

    @c68
    public final FrameLayout container;

    @c68
    public final NoDocumentsLayoutBinding noDocumentsLayout;

    @c68
    public final RecyclerView recyclerView;

    @c68
    public final NestedScrollView scrollView;

    @c68
    public final SwipeRefreshLayout swipeLayout;

    @c68
    public final MToolbar toolbar;

    public FolderSelectionPageBinding(@c68 FrameLayout rootView, @c68 NestedScrollView nestedScrollView, @c68 NoDocumentsLayoutBinding noDocumentsLayoutBinding, @c68 RecyclerView recyclerView, @c68 FrameLayout frameLayout, @c68 SwipeRefreshLayout swipeRefreshLayout, @c68 MToolbar mToolbar) {
        this.rootLayout = rootView;
        this.scrollView = nestedScrollView;
        this.noDocumentsLayout = noDocumentsLayoutBinding;
        this.recyclerView = recyclerView;
        this.container = frameLayout;
        this.swipeLayout = swipeRefreshLayout;
        this.toolbar = mToolbar;
    }

    @Override
    @c68
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @c68
    public static FolderSelectionPageBinding inflate(@c68 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c68
    public static FolderSelectionPageBinding inflate(@c68 LayoutInflater inflater, @p98 ViewGroup parent, boolean attachToParent) {
        // Always inflated with false, so view is the inflated root rather than parent and bind can
        // cast it. Passing true with a null parent throws at addView.
        View view = inflater.inflate(AppResources.Layout.btb_activity_folder_selection_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @c68
    public static FolderSelectionPageBinding bind(@c68 View rootView) {
        // Views are checked in this order, and the first missing one throws NullPointerException
        // with its resource name.
        int i = AppResources.Id.nestedScrollView;
        NestedScrollView nestedScrollView = (NestedScrollView) hxc.a(rootView, i);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = AppResources.Id.noDocumentsLayout;
        View viewFindChildViewById = hxc.a(rootView, i);
        if (viewFindChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        NoDocumentsLayoutBinding noDocumentsLayoutBinding = NoDocumentsLayoutBinding.bind(viewFindChildViewById);
        i = AppResources.Id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) hxc.a(rootView, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The root itself must be a FrameLayout; it serves as both rootLayout and container.
        FrameLayout frameLayout = (FrameLayout) rootView;
        i = AppResources.Id.swipeLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) hxc.a(rootView, i);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = AppResources.Id.toolbar;
        MToolbar mToolbar = (MToolbar) hxc.a(rootView, i);
        if (mToolbar != null) {
            // rootView is passed twice on purpose, once for the root and once for the container.
            return new FolderSelectionPageBinding(frameLayout, nestedScrollView, noDocumentsLayoutBinding, recyclerView, frameLayout, swipeRefreshLayout, mToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
