/*
 * Typed holder for the bulk-selection list item layout, giving direct access to its root, image
 * and text views. Both inflate overloads create the view tree and then hand it to bind. An already
 * inflated root can be passed to bind directly. bind looks up each required child by ID and fails
 * at once if one is absent, so every instance has all three views set.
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
import android.widget.LinearLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class ItemBulkSelectionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppImageView image;

    @NonNull
    public final AppTextView text;

    public ItemBulkSelectionBinding(@NonNull LinearLayout root, @NonNull AppImageView image,
            @NonNull AppTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBulkSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBulkSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the view is added by hand below. The parent, if given,
        // still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.item_bulk_selection, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBulkSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the ID that was not
        // found.
        missingId: {
            id = R.id.image;
            AppImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtValue;
            AppTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout. Any other root type fails this cast.
            return new ItemBulkSelectionBinding((LinearLayout) rootView, image, text);
        }
        // Uses the resource name of the missing ID so the error shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
