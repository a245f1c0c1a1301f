/*
 * View binding for the btb_activity_folder_view layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and wraps the two included layouts in
 * their own binding classes. The first lookup that fails ends bind with a NullPointerException
 * that names the resource, so callers get either a fully populated binding or an exception. The
 * root view must be a FrameLayout, and it serves as both root and contentContainer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.billtobox.customViews.AddDocumentMenu;
import com.dradenix.billtobox.customViews.MToolbar;
import com.dradenix.billtobox.customViews.UploadSpinner;
import com.dradenix.billtobox.databinding.FilterLayoutBinding;

public final class FolderViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AddDocumentMenu addDocumentMenu;

    @NonNull
    public final FilterLayoutBinding filterLayout;

    @NonNull
    public final UploadSpinner folderUploadSpinner;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NoDocumentsLayoutBinding noDocumentsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final MToolbar toolbar;

    public FolderViewBinding(@NonNull FrameLayout rootView, @NonNull AddDocumentMenu addDocumentMenu,
                              @NonNull FilterLayoutBinding filterLayout, @NonNull UploadSpinner folderUploadSpinner, @NonNull NestedScrollView nestedScrollView,
                              @NonNull NoDocumentsLayoutBinding noDocumentsLayout, @NonNull RecyclerView recyclerView,
                              @NonNull FrameLayout contentContainer, @NonNull SwipeRefreshLayout swipeLayout,
                              @NonNull MToolbar toolbar) {
        this.root = rootView;
        this.addDocumentMenu = addDocumentMenu;
        this.filterLayout = filterLayout;
        this.folderUploadSpinner = folderUploadSpinner;
        this.nestedScrollView = nestedScrollView;
        this.noDocumentsLayout = noDocumentsLayout;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FolderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so bind receives
        // the inflated root rather than the parent. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.btb_activity_folder_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolderViewBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after any exit from the block it
        // names the view that was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the shared error path below instead of
        // repeating the throw.
        missingId: {
            id = R.id.addDocumentMenu;
            AddDocumentMenu addDocumentMenu = (AddDocumentMenu) ViewBindings.findChildViewById(rootView, id);
            if (addDocumentMenu == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            View viewFilterLayout = ViewBindings.findChildViewById(rootView, id);
            // An included layout is found as a plain View and then passed to its own binding
            // class. When it is absent, control falls past the if block to the same error path,
            // with id still set.
            if (viewFilterLayout != null) {
                FilterLayoutBinding filterLayout = FilterLayoutBinding.bind(viewFilterLayout);

                id = R.id.folderUploadSpinner;
                UploadSpinner folderUploadSpinner = (UploadSpinner) ViewBindings.findChildViewById(rootView, id);
                if (folderUploadSpinner == null) {
                    break missingId;
                }

                id = R.id.nestedScrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (nestedScrollView == null) {
                    break missingId;
                }

                id = R.id.noDocumentsLayout;
                View viewNoDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
                if (viewNoDocumentsLayout != null) {
                    NoDocumentsLayoutBinding noDocumentsLayout = NoDocumentsLayoutBinding.bind(viewNoDocumentsLayout);
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView == null) {
                        break missingId;
                    }

                    // The root itself is the content container. The cast throws ClassCastException
                    // if the layout's root is not a FrameLayout.
                    FrameLayout contentContainer = (FrameLayout) rootView;

                    id = R.id.swipeLayout;
                    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeLayout == null) {
                        break missingId;
                    }

                    id = R.id.toolbar;
                    MToolbar toolbar = (MToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar == null) {
                        break missingId;
                    }

                    // Reached only when every lookup succeeded.
                    return new FolderViewBinding((FrameLayout) rootView, addDocumentMenu, filterLayout,
                            folderUploadSpinner, nestedScrollView, noDocumentsLayout, recyclerView, contentContainer,
                            swipeLayout, toolbar);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
