/*
 * Binds the views of the btb_activity_resend_popup layout to typed fields. inflate() builds the
 * layout, optionally attaches it to a parent, and passes the root to bind(). bind() looks up each
 * required child by ID in a fixed order and builds the binding only when every child is found. A
 * missing child ends the lookup with a NullPointerException that names that child's resource.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.MToolbar;

public final class ResendPopupBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final EditTextField customerChannelField;
   @NonNull
   public final EditTextField customerNameField;
   @NonNull
   public final EditTextField customerServiceCodeField;
   /**
    * The service-code list is a DropDownField, unlike the other customer inputs, which are
    * EditTextField.
    */
   @NonNull
   public final DropDownField customerServiceCodeListField;
   @NonNull
   public final EditTextField customerSiretField;
   @NonNull
   public final EditTextField documentNumberField;
   @NonNull
   public final CustomButton resendButton;
   /**
    * bind passes the same root object here as for rootView, so the two fields always refer to one
    * FrameLayout.
    */
   @NonNull
   public final FrameLayout rootFrame;
   @NonNull
   public final LinearLayout scrollViewContainer;
   @NonNull
   public final EditTextField supplierSiretField;
   @NonNull
   public final EditTextField supplierVatField;
   @NonNull
   public final MToolbar toolbar;

   /**
    * Stores the views without checking them. bind() is the path that guarantees each one was
    * found.
    */
   public ResendPopupBinding(@NonNull FrameLayout rootView, @NonNull EditTextField customerChannelField, @NonNull EditTextField customerNameField, @NonNull EditTextField customerServiceCodeField, @NonNull DropDownField customerServiceCodeListField, @NonNull EditTextField customerSiretField, @NonNull EditTextField documentNumberField, @NonNull CustomButton resendButton, @NonNull FrameLayout rootFrame, @NonNull LinearLayout scrollViewContainer, @NonNull EditTextField supplierSiretField, @NonNull EditTextField supplierVatField, @NonNull MToolbar toolbar) {
      this.rootView = rootView;
      this.customerChannelField = customerChannelField;
      this.customerNameField = customerNameField;
      this.customerServiceCodeField = customerServiceCodeField;
      this.customerServiceCodeListField = customerServiceCodeListField;
      this.customerSiretField = customerSiretField;
      this.documentNumberField = documentNumberField;
      this.resendButton = resendButton;
      this.rootFrame = rootFrame;
      this.scrollViewContainer = scrollViewContainer;
      this.supplierSiretField = supplierSiretField;
      this.supplierVatField = supplierVatField;
      this.toolbar = toolbar;
   }

   @NonNull
   public static ResendPopupBinding bind(@NonNull View rootView) {
      // Tracks the view being looked up so a missing one can be reported
      int id = R.id.customerChannel;
      // Each lookup runs only if the previous one succeeded. On the first null, control falls out
      // of the nesting to the error below, with id still holding the ID that failed.
      EditTextField customerChannelField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
      if (customerChannelField != null) {
         id = R.id.customerName;
         EditTextField customerNameField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
         if (customerNameField != null) {
            id = R.id.customerServiceCode;
            EditTextField customerServiceCodeField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
            if (customerServiceCodeField != null) {
               id = R.id.customerServiceCodeList;
               DropDownField customerServiceCodeListField = (DropDownField)ViewBindings.findChildViewById(rootView, id);
               if (customerServiceCodeListField != null) {
                  id = R.id.customerSiret;
                  EditTextField customerSiretField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
                  if (customerSiretField != null) {
                     id = R.id.documentNumber;
                     EditTextField documentNumberField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
                     if (documentNumberField != null) {
                        id = R.id.resendButton;
                        CustomButton resendButton = (CustomButton)ViewBindings.findChildViewById(rootView, id);
                        if (resendButton != null) {
                           // The root needs no lookup, but the cast throws ClassCastException if
                           // the layout's root is not a FrameLayout.
                           FrameLayout rootFrame = (FrameLayout)rootView;
                           id = R.id.scrollViewContainer;
                           LinearLayout scrollViewContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if (scrollViewContainer != null) {
                              id = R.id.supplierSiret;
                              EditTextField supplierSiretField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
                              if (supplierSiretField != null) {
                                 id = R.id.supplierVat;
                                 EditTextField supplierVatField = (EditTextField)ViewBindings.findChildViewById(rootView, id);
                                 if (supplierVatField != null) {
                                    id = R.id.toolbar;
                                    MToolbar toolbar = (MToolbar)ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                       return new ResendPopupBinding(rootFrame, customerChannelField, customerNameField, customerServiceCodeField, customerServiceCodeListField, customerSiretField, documentNumberField, resendButton, rootFrame, scrollViewContainer, supplierSiretField, supplierVatField, toolbar);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if customerName is absent, id is still R.id.customerName here, and the message
      // ends with that resource's full name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ResendPopupBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's XML layout params have nothing to be resolved against, and the
      // view is not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ResendPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so that inflate returns the inflated root rather than the
      // parent, which bind() requires. Attaching is done manually below.
      View root = inflater.inflate(R.layout.btb_activity_resend_popup, parent, false);
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
