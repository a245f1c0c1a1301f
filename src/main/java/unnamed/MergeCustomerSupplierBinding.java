/*
 * View binding for the dialog_merge_customer_supplier layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up the nine child views by id and keeps
 * them, with the LinearLayout root, in final fields. If any child is missing, bind fails with the
 * resource name of the first one it cannot find.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class MergeCustomerSupplierBinding implements ViewBinding {
   /**
    * The inflated layout's root; getRoot returns it.
    */
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AppButton btnCancel;
   @NonNull
   public final TextView btnDropDown;
   @NonNull
   public final AppButton btnOk;
   @NonNull
   public final TextView lbCustomer;
   @NonNull
   public final TextView lbCustomerNumber;
   @NonNull
   public final TextView txtCustomerNumber;
   @NonNull
   public final TextView txtDescription;
   @NonNull
   public final TextView txtNumOfMerge;
   @NonNull
   public final TextView txtTitle;

   /**
    * Stores the views exactly as given, without checking them; bind is the path that verifies they
    * exist.
    */
   public MergeCustomerSupplierBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnCancel, @NonNull TextView btnDropDown, @NonNull AppButton btnOk, @NonNull TextView lbCustomer, @NonNull TextView lbCustomerNumber, @NonNull TextView txtCustomerNumber, @NonNull TextView txtDescription, @NonNull TextView txtNumOfMerge, @NonNull TextView txtTitle) {
      this.root = rootView;
      this.btnCancel = btnCancel;
      this.btnDropDown = btnDropDown;
      this.btnOk = btnOk;
      this.lbCustomer = lbCustomer;
      this.lbCustomerNumber = lbCustomerNumber;
      this.txtCustomerNumber = txtCustomerNumber;
      this.txtDescription = txtDescription;
      this.txtNumOfMerge = txtNumOfMerge;
      this.txtTitle = txtTitle;
   }

   @NonNull
   public static MergeCustomerSupplierBinding bind(@NonNull View rootView) {
      int id1 = com.dradenix.billtobox.R.id.btnCancel;
      // findChildViewById searches below rootView. A view with this id but of another type makes
      // the cast throw ClassCastException.
      AppButton button = (AppButton)ViewBindings.findChildViewById(rootView, id1);
      if (button != null) {
         AppButton btnCancel = button;
         id1 = com.dradenix.billtobox.R.id.btnDropDown;
         TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
         if (textView != null) {
            TextView btnDropDown = textView;
            id1 = com.dradenix.billtobox.R.id.btnOk;
            button = (AppButton)ViewBindings.findChildViewById(rootView, id1);
            if (button != null) {
               AppButton btnOk = button;
               id1 = com.dradenix.billtobox.R.id.lbCustomer;
               textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
               if (textView != null) {
                  TextView lbCustomer = textView;
                  id1 = com.dradenix.billtobox.R.id.lbCustomerNumber;
                  textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
                  if (textView != null) {
                     TextView lbCustomerNumber = textView;
                     id1 = com.dradenix.billtobox.R.id.txtCustomerNumber;
                     textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
                     if (textView != null) {
                        TextView txtCustomerNumber = textView;
                        id1 = com.dradenix.billtobox.R.id.txtDescription;
                        textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
                        if (textView != null) {
                           TextView txtDescription = textView;
                           id1 = com.dradenix.billtobox.R.id.txtNumOfMerge;
                           textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
                           if (textView != null) {
                              TextView txtNumOfMerge = textView;
                              id1 = com.dradenix.billtobox.R.id.txtTitle;
                              textView = (TextView)ViewBindings.findChildViewById(rootView, id1);
                              if (textView != null) {
                                 TextView txtTitle = textView;
                                 // The root is cast only after all nine children are found, so a
                                 // root that is not a LinearLayout throws ClassCastException here.
                                 return new MergeCustomerSupplierBinding((LinearLayout)rootView, btnCancel, btnDropDown, btnOk, lbCustomer, lbCustomerNumber, txtCustomerNumber, txtDescription, txtNumOfMerge, txtTitle);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id1);
      // NullPointerException here means the layout lacks a required view, not that an argument was
      // null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static MergeCustomerSupplierBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout_ attributes on the layout's root are not turned into
      // LayoutParams.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MergeCustomerSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot true would return the parent instead of the layout root, so
      // the root is inflated unattached and added by hand.
      View root = inflater.inflate(com.dradenix.billtobox.R.layout.dialog_merge_customer_supplier, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, or this call throws
         // NullPointerException.
         parent.addView(root);
      }

      // bind always receives the layout root, whether or not it was added to parent.
      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }
}
