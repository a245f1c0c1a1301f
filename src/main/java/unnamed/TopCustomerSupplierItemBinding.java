package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

/**
 * View binding for the top customer or supplier list item; all three child views are required, and
 * bind() fails rather than return a partial binding.
 */
public final class TopCustomerSupplierItemBinding implements exc {
   @c68
   public final LinearLayout root;
   @c68
   public final TextView amountText;
   @c68
   public final AppTextView indexText;
   @c68
   public final TextView nameText;

   public TopCustomerSupplierItemBinding(@c68 LinearLayout root, @c68 TextView amountText, @c68 AppTextView indexText, @c68 TextView nameText) {
      this.root = root;
      this.amountText = amountText;
      this.indexText = indexText;
      this.nameText = nameText;
   }

   @c68
   public static TopCustomerSupplierItemBinding bind(@c68 View view) {
      // id is reassigned before each lookup, so when one fails it still holds the first missing
      // view's ID for the exception message.
      int id = R.id.txtAmount;
      TextView amountText = (TextView) hxc.a(view, id);
      if (amountText != null) {
         id = R.id.txtIndex;
         AppTextView indexText = (AppTextView) hxc.a(view, id);
         if (indexText != null) {
            id = R.id.txtName;
            TextView nameText = (TextView) hxc.a(view, id);
            if (nameText != null) {
               // The root must be a LinearLayout, or this cast throws ClassCastException.
               return new TopCustomerSupplierItemBinding((LinearLayout) view, amountText, indexText, nameText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @c68
   public static TopCustomerSupplierItemBinding inflate(@c68 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @c68
   public static TopCustomerSupplierItemBinding inflate(@c68 LayoutInflater inflater, @p98 ViewGroup parent, boolean attachToParent) {
      // Never attaches during inflation; attaching happens below, so attachToParent true with a
      // null parent throws at addView.
      View view = inflater.inflate(R.layout.item_top_customer_supplier, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @c68
   public LinearLayout getRoot() {
      return this.root;
   }
}
