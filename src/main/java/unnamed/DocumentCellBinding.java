/*
 * View binding for a document list cell layout. inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and keeps typed references to them. bind checks
 * the children in a fixed order and stops at the first missing one, throwing with that view's
 * resource name, so a binding is only built once every field has been found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class DocumentCellBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout docCellMore;
   @NonNull
   public final TextView docDate;
   @NonNull
   public final ImageView docMore;
   @NonNull
   public final TextView docName;
   @NonNull
   public final TextView docType;
   @NonNull
   public final ImageView docTypeImg;
   @NonNull
   public final LinearLayout documentLayout;
   /**
    * Refers to the same view as rootView, because bind fills it by casting the root rather than by
    * an ID lookup.
    */
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final LinearLayout statusCell;
   @NonNull
   public final ImageView statusImage;
   @NonNull
   public final TextView statusText;
   @NonNull
   public final LinearLayout tagsCell;

   public DocumentCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout docCellMore, @NonNull TextView docDate, @NonNull ImageView docMore, @NonNull TextView docName, @NonNull TextView docType, @NonNull ImageView docTypeImg, @NonNull LinearLayout documentLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout statusCell, @NonNull ImageView statusImage, @NonNull TextView statusText, @NonNull LinearLayout tagsCell) {
      this.rootView = rootView;
      this.docCellMore = docCellMore;
      this.docDate = docDate;
      this.docMore = docMore;
      this.docName = docName;
      this.docType = docType;
      this.docTypeImg = docTypeImg;
      this.documentLayout = documentLayout;
      this.linearLayout = linearLayout;
      this.statusCell = statusCell;
      this.statusImage = statusImage;
      this.statusText = statusText;
      this.tagsCell = tagsCell;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DocumentCellBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflated root gets no layout parameters from a container and is not
      // attached to anything.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DocumentCellBinding inflate(@NonNull LayoutInflater inflater, @MaybeNull ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout parameters, and false stops the inflater from
      // attaching; attaching is a separate step below.
      final View root = inflater.inflate(R.layout.btb_doc_center_recyclerview_cell, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DocumentCellBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so when a lookup fails the code after the chain still knows
      // which ID was searched for last.
      int id = R.id.docCellMore;
      LinearLayout docCellMore = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (docCellMore != null) {
         id = R.id.docDate;
         TextView docDate = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (docDate != null) {
            id = R.id.docMore;
            ImageView docMore = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (docMore != null) {
               id = R.id.docName;
               TextView docName = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (docName != null) {
                  id = R.id.docType;
                  TextView docType = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (docType != null) {
                     id = R.id.docTypeImg;
                     ImageView docTypeImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (docTypeImg != null) {
                        id = R.id.documentLayout;
                        LinearLayout documentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (documentLayout != null) {
                           // The root itself, cast without a lookup; a root that is not a
                           // LinearLayout fails with ClassCastException instead of the
                           // missing-view error.
                           LinearLayout linearLayout = (LinearLayout)rootView;
                           id = R.id.statusCell;
                           LinearLayout statusCell = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if (statusCell != null) {
                              id = R.id.status_image;
                              ImageView statusImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (statusImage != null) {
                                 id = R.id.statusText;
                                 TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (statusText != null) {
                                    id = R.id.tagsCell;
                                    LinearLayout tagsCell = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (tagsCell != null) {
                                       return new DocumentCellBinding((LinearLayout)rootView, docCellMore, docDate, docMore, docName, docType, docTypeImg, documentLayout, linearLayout, statusCell, statusImage, statusText, tagsCell);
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

      // Reached only when a lookup returned null. For example, if docName is absent, id still
      // holds the docName ID and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
