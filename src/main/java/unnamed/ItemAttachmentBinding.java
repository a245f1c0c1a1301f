/*
 * Holds typed references to the views of the item_attachment layout: a RelativeLayout root, delete
 * and download buttons, and a file name text. inflate builds the layout and hands the root to
 * bind, which finds each child by id and builds the holder.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

public final class ItemAttachmentBinding implements ViewBinding {
    @NonNull
    public final AppImageButton deleteButton;
    @NonNull
    public final AppImageButton downloadButton;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final RelativeLayout rootView;

    public ItemAttachmentBinding(@NonNull RelativeLayout rootView, @NonNull AppImageButton deleteButton, @NonNull AppImageButton downloadButton, @NonNull TextView fileNameText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.fileNameText = fileNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards. This lets the
        // parent's layout params apply while inflating, and bind always receives the item root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentBinding bind(@NonNull View rootView) {
        // Children are checked in the order btnDelete, btnDownload, txtFileName. id holds the last
        // one tried, so the exception names the first missing view.
        int id = R.id.btnDelete;
        AppImageButton deleteButton = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.btnDownload;
            AppImageButton downloadButton = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
            if (downloadButton != null) {
                id = R.id.txtFileName;
                TextView fileNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fileNameText != null) {
                    // The root is cast to RelativeLayout, so bind expects the root view of this
                    // item layout and not some other view.
                    return new ItemAttachmentBinding((RelativeLayout) rootView, deleteButton, downloadButton, fileNameText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
