package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import com.dradenix.billtobox.AppResources;

/**
 * Binding for the folder document center screen; every view field is required and set once in
 * bind.
 */
public final class FolderDocCenterBinding implements exc {

    @c68
    public final FrameLayout container;

    @c68
    public final AppTextView btnDeselect;

    @c68
    public final AppCompatImageView btnBack;

    @c68
    public final LinearProgressIndicator viewLoading;

    @c68
    public final LinearLayout toolbar;

    @c68
    public final AppCompatTextView txtTitle;

    @c68
    public final LinearLayout root;

    public FolderDocCenterBinding(@c68 LinearLayout root, @c68 AppCompatImageView btnBack, @c68 AppTextView btnDeselect, @c68 FrameLayout container, @c68 LinearLayout toolbar, @c68 AppCompatTextView txtTitle, @c68 LinearProgressIndicator viewLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDeselect = btnDeselect;
        this.container = container;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.viewLoading = viewLoading;
    }

    @c68
    public static FolderDocCenterBinding bind(@c68 View view) {
        // i is reassigned before each lookup, so when a lookup fails, i holds the ID of that
        // missing view.
        int i = AppResources.Id.btnBack;
        AppCompatImageView btnBack = (AppCompatImageView) hxc.a(view, i);
        if (btnBack != null) {
            i = AppResources.Id.btnDeselect;
            AppTextView btnDeselect = (AppTextView) hxc.a(view, i);
            if (btnDeselect != null) {
                i = AppResources.Id.container;
                FrameLayout container = (FrameLayout) hxc.a(view, i);
                if (container != null) {
                    i = AppResources.Id.toolbar;
                    LinearLayout toolbar = (LinearLayout) hxc.a(view, i);
                    if (toolbar != null) {
                        i = AppResources.Id.txtTitle;
                        AppCompatTextView txtTitle = (AppCompatTextView) hxc.a(view, i);
                        if (txtTitle != null) {
                            i = AppResources.Id.viewLoading;
                            LinearProgressIndicator viewLoading = (LinearProgressIndicator) hxc.a(view, i);
                            if (viewLoading != null) {
                                // The root is cast to LinearLayout; a layout whose top view is
                                // another type throws ClassCastException here.
                                return new FolderDocCenterBinding((LinearLayout) view, btnBack, btnDeselect, container, toolbar, txtTitle, viewLoading);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and the message names the first view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @c68
    public static FolderDocCenterBinding inflate(@c68 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @c68
    public static FolderDocCenterBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind gets the inflated root and not the
        // parent; attaching happens below.
        View view = layoutInflater.inflate(AppResources.Layout.fragment_folder_doc_center, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @c68
    public LinearLayout getRoot() {
        return this.root;
    }
}
