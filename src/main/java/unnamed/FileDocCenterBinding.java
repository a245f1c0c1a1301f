/*
 * Binds the fragment_file_doc_center layout. bind looks up six required child views by id, wraps
 * the empty and fabMenu children in their own bindings, and passes everything to the constructor.
 * The two inflate methods inflate the layout detached, attach it by hand if asked and then call
 * bind. A layout missing any required view therefore fails at creation with that view's resource
 * name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.UploadSpinner;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;

public final class FileDocCenterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound from the child with id empty, not from an id named after this field.
     */
    @NonNull
    public final EmptyDocumentsBinding fileInput;

    @NonNull
    public final FabMenuBinding fabMenu;

    @NonNull
    public final AppLinearLayout groupBottomBar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Looked up by id vRefresh, and uploadSpinner below comes from id vUploading.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final UploadSpinner uploadSpinner;

    @NonNull
    public static FileDocCenterBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. When any lookup returns null, control
        // leaves the labelled block and the message below names that missing view; only the
        // innermost branch returns.
        missingId: {
            id = R.id.empty;
            View fileInput = ViewBindings.findChildViewById(rootView, id);
            if (fileInput != null) {
                EmptyDocumentsBinding binding_fileInput = EmptyDocumentsBinding.bind(fileInput);
                id = R.id.fabMenu;
                View fabMenu = ViewBindings.findChildViewById(rootView, id);
                if (fabMenu != null) {
                    FabMenuBinding binding_fabMenu = FabMenuBinding.bind(fabMenu);
                    id = R.id.groupBottomBar;
                    AppLinearLayout groupBottomBar = ViewBindings.findChildViewById(rootView, id);
                    if (groupBottomBar != null) {
                        id = R.id.rvList;
                        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                        if (rvList != null) {
                            id = R.id.vRefresh;
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.vUploading;
                                UploadSpinner uploadSpinner = ViewBindings.findChildViewById(rootView, id);
                                if (uploadSpinner != null) {
                                    // The root is cast to RelativeLayout, so binding a view of
                                    // another type throws ClassCastException.
                                    return new FileDocCenterBinding((RelativeLayout) rootView, binding_fileInput,
                                            binding_fabMenu, groupBottomBar, rvList, refreshLayout, uploadSpinner);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FileDocCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileDocCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. The view is added below only when requested.
        View root = inflater.inflate(R.layout.fragment_file_doc_center, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public FileDocCenterBinding(@NonNull RelativeLayout rootView, @NonNull EmptyDocumentsBinding fileInput,
            @NonNull FabMenuBinding fabMenu, @NonNull AppLinearLayout groupBottomBar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull UploadSpinner uploadSpinner) {
        this.rootView = rootView;
        this.fileInput = fileInput;
        this.fabMenu = fabMenu;
        this.groupBottomBar = groupBottomBar;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.uploadSpinner = uploadSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
