/*
 * Holds typed references to the child views of the item_recycle_bin layout: a more button, a
 * checkbox, seven LinearLayout groups, eight TextViews and a Flow helper. inflate builds the view
 * tree and hands it to bind. bind finds each child by ID in a fixed order and builds the binding
 * only if all eighteen are present; otherwise it throws, naming the first missing ID. The layout's
 * root must be a ConstraintLayout, since bind casts to it and getRoot returns it.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

public final class ItemRecycleBinBinding implements ViewBinding {
   /**
    * Root passed to bind; it must be a ConstraintLayout or the cast in bind throws
    * ClassCastException.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageButton btnMore;
   /**
    * The layout must use the app's own AppCheckBox class at R.id.checkbox, because bind casts the
    * found view to it.
    */
   @NonNull
   public final AppCheckBox checkbox;
   /**
    * The seven group fields are named differently from their IDs: deletedByGroup is found at
    * R.id.groupDeletedBy, deletedDateGroup at R.id.groupDeletedDate, and so on through
    * supplierGroup at R.id.groupSupplier.
    */
   @NonNull
   public final LinearLayout deletedByGroup;
   @NonNull
   public final LinearLayout deletedDateGroup;
   @NonNull
   public final LinearLayout deletedReasonGroup;
   @NonNull
   public final LinearLayout documentDateGroup;
   @NonNull
   public final LinearLayout documentNumberGroup;
   @NonNull
   public final LinearLayout documentTypeGroup;
   @NonNull
   public final LinearLayout supplierGroup;
   @NonNull
   public final TextView lbDocumentDate;
   /**
    * Bound from R.id.random_flow, an ID whose name differs from the field's.
    */
   @NonNull
   public final Flow flow;
   @NonNull
   public final TextView txtDateDeleted;
   @NonNull
   public final TextView txtDeleteReason;
   @NonNull
   public final TextView txtDeletedBy;
   @NonNull
   public final TextView txtDocumentDate;
   @NonNull
   public final TextView txtDocumentNumber;
   @NonNull
   public final TextView txtDocumentType;
   @NonNull
   public final TextView txtSupplierName;

   /**
    * Takes views that bind has already found; it checks nothing itself, so building it directly
    * needs views that really come from this layout.
    */
   public ItemRecycleBinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMore, @NonNull AppCheckBox checkbox, @NonNull LinearLayout deletedByGroup, @NonNull LinearLayout deletedDateGroup, @NonNull LinearLayout deletedReasonGroup, @NonNull LinearLayout documentDateGroup, @NonNull LinearLayout documentNumberGroup, @NonNull LinearLayout documentTypeGroup, @NonNull LinearLayout supplierGroup, @NonNull TextView lbDocumentDate, @NonNull Flow flow, @NonNull TextView txtDateDeleted, @NonNull TextView txtDeleteReason, @NonNull TextView txtDeletedBy, @NonNull TextView txtDocumentDate, @NonNull TextView txtDocumentNumber, @NonNull TextView txtDocumentType, @NonNull TextView txtSupplierName) {
      this.rootView = rootView;
      this.btnMore = btnMore;
      this.checkbox = checkbox;
      this.deletedByGroup = deletedByGroup;
      this.deletedDateGroup = deletedDateGroup;
      this.deletedReasonGroup = deletedReasonGroup;
      this.documentDateGroup = documentDateGroup;
      this.documentNumberGroup = documentNumberGroup;
      this.documentTypeGroup = documentTypeGroup;
      this.supplierGroup = supplierGroup;
      this.lbDocumentDate = lbDocumentDate;
      this.flow = flow;
      this.txtDateDeleted = txtDateDeleted;
      this.txtDeleteReason = txtDeleteReason;
      this.txtDeletedBy = txtDeletedBy;
      this.txtDocumentDate = txtDocumentDate;
      this.txtDocumentNumber = txtDocumentNumber;
      this.txtDocumentType = txtDocumentType;
      this.txtSupplierName = txtSupplierName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes are not resolved against any
    * container and the view is not attached.
    */
   @NonNull
   public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the parent shape the root's layout params
      // without adding the view yet.
      View root = inflater.inflate(R.layout.item_recycle_bin, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null for this call to succeed.
         parent.addView(root);
      }

      // Binding runs after any attach, so if a view is missing, the root has already been added to
      // parent when the exception is thrown.
      return bind(root);
   }

   /**
    * Returns a binding only when every required child exists under rootView; otherwise it throws
    * and never yields a partial binding.
    */
   @NonNull
   public static ItemRecycleBinBinding bind(@NonNull View rootView) {
      String missingId;
      // Each lookup stores its ID in id before searching, so when one comes back null, id still
      // holds the failing ID for the error message below.
      int id = R.id.btnMore;
      ImageButton btnMore = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnMore != null) {
         id = R.id.checkbox;
         AppCheckBox checkbox = (AppCheckBox)ViewBindings.findChildViewById(rootView, id);
         if (checkbox != null) {
            id = R.id.groupDeletedBy;
            LinearLayout deletedByGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (deletedByGroup != null) {
               id = R.id.groupDeletedDate;
               LinearLayout deletedDateGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (deletedDateGroup != null) {
                  id = R.id.groupDeletedReason;
                  LinearLayout deletedReasonGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (deletedReasonGroup != null) {
                     id = R.id.groupDocumentDate;
                     LinearLayout documentDateGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (documentDateGroup != null) {
                        id = R.id.groupDocumentNumber;
                        LinearLayout documentNumberGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (documentNumberGroup != null) {
                           id = R.id.groupDocumentType;
                           LinearLayout documentTypeGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if (documentTypeGroup != null) {
                              id = R.id.groupSupplier;
                              LinearLayout supplierGroup = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if (supplierGroup != null) {
                                 id = R.id.lbDocumentDate;
                                 TextView lbDocumentDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (lbDocumentDate != null) {
                                    // The only lookup whose ID name does not follow its field
                                    // name.
                                    id = R.id.random_flow;
                                    Flow flow = (Flow)ViewBindings.findChildViewById(rootView, id);
                                    if (flow != null) {
                                       id = R.id.txtDateDeleted;
                                       TextView txtDateDeleted = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (txtDateDeleted != null) {
                                          id = R.id.txtDeleteReason;
                                          TextView txtDeleteReason = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (txtDeleteReason != null) {
                                             id = R.id.txtDeletedBy;
                                             TextView txtDeletedBy = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (txtDeletedBy != null) {
                                                id = R.id.txtDocumentDate;
                                                TextView txtDocumentDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (txtDocumentDate != null) {
                                                   id = R.id.txtDocumentNumber;
                                                   TextView txtDocumentNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (txtDocumentNumber != null) {
                                                      id = R.id.txtDocumentType;
                                                      TextView txtDocumentType = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (txtDocumentType != null) {
                                                         id = R.id.txtSupplierName;
                                                         TextView txtSupplierName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                         if (txtSupplierName != null) {
                                                            // Reached only when all eighteen lookups succeed;
                                                            // the root is cast to ConstraintLayout here.
                                                            return new ItemRecycleBinBinding((ConstraintLayout)rootView, btnMore, checkbox, deletedByGroup, deletedDateGroup, deletedReasonGroup, documentDateGroup, documentNumberGroup, documentTypeGroup, supplierGroup, lbDocumentDate, flow, txtDateDeleted, txtDeleteReason, txtDeletedBy, txtDocumentDate, txtDocumentNumber, txtDocumentType, txtSupplierName);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric ID into its full resource name for the message; getResourceName throws
      // Resources.NotFoundException if the ID is unknown.
      missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException carrying the missing ID, raised instead of returning null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
