/*
 * View binding for fragment_folder_doc_center, with a LinearLayout root and six required child
 * views. inflate reads the layout and hands the root to bind. bind looks up each child by id and
 * builds the binding only when all six are found. If any lookup returns null, it throws a
 * NullPointerException that names the resource id that was missing.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;


public final class FolderDocCenterBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppTextView btnDeselect;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final LinearProgressIndicator viewLoading;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final LinearLayout root;

    /**
     * Stores the views without checks. The non-null guarantee comes from bind, which only calls
     * this after every lookup succeeded.
     */
    public FolderDocCenterBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView btnBack, @NonNull AppTextView btnDeselect, @NonNull FrameLayout container, @NonNull LinearLayout toolbar, @NonNull AppCompatTextView txtTitle, @NonNull LinearProgressIndicator viewLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDeselect = btnDeselect;
        this.container = container;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static FolderDocCenterBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up. Because it is updated before each
        // lookup, the exception at the end names the exact view that was missing.
        int i = R.id.btnBack;
        // The search covers only the views beneath the given view. A view with the right id
        // elsewhere in the window is not found.
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnBack != null) {
            i = R.id.btnDeselect;
            AppTextView btnDeselect = (AppTextView) ViewBindings.findChildViewById(view, i);
            if (btnDeselect != null) {
                i = R.id.container;
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (container != null) {
                    i = R.id.toolbar;
                    LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.txtTitle;
                        AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtTitle != null) {
                            i = R.id.viewLoading;
                            LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(view, i);
                            if (viewLoading != null) {
                                // Casting view to LinearLayout assumes the layout's root is a
                                // LinearLayout; any other root type throws ClassCastException.
                                return new FolderDocCenterBinding((LinearLayout) view, btnBack, btnDeselect, container, toolbar, txtTitle, viewLoading);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: btnBack and btnDeselect are found but
        // container is not. At that point i is R.id.container, so the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FolderDocCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching. Without a parent, LayoutInflater cannot resolve the root's
        // layout params against one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FolderDocCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout's own root, and
        // then adds it by hand if asked. If attachToParent is true and viewGroup is null, addView
        // fails with a NullPointerException.
        View view = layoutInflater.inflate(R.layout.fragment_folder_doc_center, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The view is bound after any attaching, so a missing child still throws after the root
        // has been added to the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
