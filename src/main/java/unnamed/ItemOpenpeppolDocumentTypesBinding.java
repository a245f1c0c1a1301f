/*
 * View binding for the item layout showing a Peppol document type. inflate builds the view tree,
 * and bind looks up the code and name text views, returning a binding whose root is the CardView.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemOpenpeppolDocumentTypesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView peppolCodeText;

  @NonNull
  public final TextView peppolNameText;

  public ItemOpenpeppolDocumentTypesBinding(@NonNull CardView rootView,
      @NonNull TextView peppolCodeText, @NonNull TextView peppolNameText) {
    this.rootView = rootView;
    this.peppolCodeText = peppolCodeText;
    this.peppolNameText = peppolNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenpeppolDocumentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenpeppolDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(com.dradenix.billtobox.R.layout.item_openpeppol_document_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenpeppolDocumentTypesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first view
    // not found. The code view is checked before the name view.
    missingId: {
      id = com.dradenix.billtobox.R.id.txtPeppolCode;
      TextView peppolCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (peppolCodeText == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.txtPeppolName;
      TextView peppolNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (peppolNameText == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type throws ClassCastException
      // here.
      return new ItemOpenpeppolDocumentTypesBinding((CardView) rootView, peppolCodeText,
          peppolNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
