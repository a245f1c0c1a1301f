/*
 * Holds typed references to the views of one company-selection list item. inflate builds the
 * layout resource and passes its root to bind, which looks up the archive text, company image and
 * supplier text by ID. The root LinearLayout serves as both rootView and container, so only three
 * children are looked up, and bind throws naming the first ID not found.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CompanySelectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView archiveTextView;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView supplierTextView;

  public CompanySelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveTextView, @NonNull ImageView companyImage,
      @NonNull LinearLayout container, @NonNull TextView supplierTextView) {
    this.rootView = rootView;
    this.archiveTextView = archiveTextView;
    this.companyImage = companyImage;
    this.container = container;
    this.supplierTextView = supplierTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own root; attaching is done by hand and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.btb_company_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, leaving that view's ID in id
    // for the error message.
    missingId: {
      id = R.id.archiveTextView;
      TextView archiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (archiveTextView == null) {
        break missingId;
      }

      id = R.id.companyImage;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      // No lookup is needed here, because the container is the root view itself cast to
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.supplierTextView;
      TextView supplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextView == null) {
        break missingId;
      }

      return new CompanySelectionItemBinding((LinearLayout) rootView, archiveTextView, companyImage, container, supplierTextView);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
