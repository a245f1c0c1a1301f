package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

/**
 * View binding for the attachment item: a RelativeLayout root holding delete and download buttons
 * and a file name text.
 */
public final class ItemAttachmentBinding implements exc {
    @c68
    public final AppImageButton deleteButton;
    @c68
    public final AppImageButton downloadButton;
    @c68
    public final TextView fileNameText;
    @c68
    public final RelativeLayout rootView;

    public ItemAttachmentBinding(@c68 RelativeLayout rootView, @c68 AppImageButton deleteButton, @c68 AppImageButton downloadButton, @c68 TextView fileNameText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.fileNameText = fileNameText;
    }

    @Override
    @c68
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @c68
    public static ItemAttachmentBinding inflate(@c68 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c68
    public static ItemAttachmentBinding inflate(@c68 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself, so bind receives the
        // item root rather than the parent. A null parent is allowed only when attachToParent is
        // false.
        View root = inflater.inflate(AppResources.Layout.item_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c68
    public static ItemAttachmentBinding bind(@c68 View rootView) {
        // id always holds the last ID looked up, so the exception names the first missing view.
        // The lookup order is delete, download, then file name.
        int id = AppResources.Id.btnDelete;
        AppImageButton deleteButton = (AppImageButton) hxc.a(rootView, id);
        if (deleteButton != null) {
            id = AppResources.Id.btnDownload;
            AppImageButton downloadButton = (AppImageButton) hxc.a(rootView, id);
            if (downloadButton != null) {
                id = AppResources.Id.txtFileName;
                TextView fileNameText = (TextView) hxc.a(rootView, id);
                if (fileNameText != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new ItemAttachmentBinding((RelativeLayout) rootView, deleteButton, downloadButton, fileNameText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
