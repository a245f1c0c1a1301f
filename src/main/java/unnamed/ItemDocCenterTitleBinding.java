/*
 * View binding for the item_doc_center_title layout, whose root must be a LinearLayout holding a
 * more button, a checkbox and two text views. inflate builds the view tree and then calls bind,
 * which looks up each child by ID and fails as soon as one is absent. The binding keeps direct
 * references, so callers reach the children without repeated lookups.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import androidx.annotation.Nullable;

public final class ItemDocCenterTitleBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatImageView btnMore;
   @NonNull
   public final AppCheckBox checkbox;
   @NonNull
   public final TextView txtNameAndTime;
   @NonNull
   public final TextView txtOptions;

   public ItemDocCenterTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMore, @NonNull AppCheckBox checkbox, @NonNull TextView txtNameAndTime, @NonNull TextView txtOptions) {
      this.rootView = rootView;
      this.btnMore = btnMore;
      this.checkbox = checkbox;
      this.txtNameAndTime = txtNameAndTime;
      this.txtOptions = txtOptions;
   }

   @NonNull
    public static ItemDocCenterTitleBinding bind(@NonNull View view) {
        // id always holds the ID of the last lookup, so when a lookup fails the exception names
        // the first child that was not found.
        int id = R.id.btnMore;
        AppCompatImageView btnMore = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (btnMore != null) {
            id = R.id.checkbox;
            AppCheckBox checkbox = (AppCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkbox != null) {
                id = R.id.txtNameAndTime;
                TextView txtNameAndTime = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtNameAndTime != null) {
                    id = R.id.txtOptions;
                    TextView txtOptions = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtOptions != null) {
                        // Casting the root assumes the layout's top element is a LinearLayout; any
                        // other root throws ClassCastException here.
                        return new ItemDocCenterTitleBinding((LinearLayout) view, btnMore, checkbox, txtNameAndTime, txtOptions);
                    }
                }
            }
        }

        // This is reached only when one of the four lookups returned null. The ID is turned into
        // its resource name to make the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

   @NonNull
   public static ItemDocCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout parameters from XML are not applied to any
      // container.
      return inflate(inflater, null, false);
   }

    @NonNull
    public static ItemDocCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.item_doc_center_title, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
