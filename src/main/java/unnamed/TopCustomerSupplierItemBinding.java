/*
 * View binding for the item_top_customer_supplier layout. inflate builds the view tree, bind finds
 * the amount, index and name text views under the root, and the constructor only stores them. bind
 * checks the children in the order amount, index, name and throws a NullPointerException naming
 * the first one missing. A layout that drops or renames any of these views therefore fails at bind
 * time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class TopCustomerSupplierItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView amountText;
   @NonNull
   public final AppTextView indexText;
   @NonNull
   public final TextView nameText;

   public TopCustomerSupplierItemBinding(@NonNull LinearLayout root, @NonNull TextView amountText, @NonNull AppTextView indexText, @NonNull TextView nameText) {
      this.root = root;
      this.amountText = amountText;
      this.indexText = indexText;
      this.nameText = nameText;
   }

   @NonNull
   public static TopCustomerSupplierItemBinding bind(@NonNull View view) {
      // id is reassigned before each lookup so that, on failure, it holds the id of the view that
      // was not found.
      int id = R.id.txtAmount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
      if (amountText != null) {
         id = R.id.txtIndex;
         AppTextView indexText = (AppTextView) ViewBindings.findChildViewById(view, id);
         if (indexText != null) {
            id = R.id.txtName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText != null) {
               // The root is cast to LinearLayout, so a layout with a different root type throws
               // ClassCastException here.
               return new TopCustomerSupplierItemBinding((LinearLayout) view, amountText, indexText, nameText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static TopCustomerSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root's layout parameters from XML are not applied.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TopCustomerSupplierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false so the parent supplies only layout parameters, then
      // adds the view by hand when asked. Passing true with a null parent fails at addView.
      View view = inflater.inflate(R.layout.item_top_customer_supplier, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }
}
