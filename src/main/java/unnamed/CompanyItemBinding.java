/*
 * Holds the views of one company list item: the root LinearLayout, two AppImageView children and
 * two TextView children. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id and either returns a filled binding or throws with the name of the first id it could
 * not find. Callers reach the views through the public final fields, and getRoot returns the root
 * for the ViewBinding contract.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class CompanyItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final AppImageView companyImage;

  @NonNull
  public final AppImageView checkedImage;

  @NonNull
  public final TextView archiveText;

  @NonNull
  public final TextView nameText;

  public CompanyItemBinding(@NonNull LinearLayout rootLayout, @NonNull AppImageView companyImage,
      @NonNull AppImageView checkedImage, @NonNull TextView archiveText,
      @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.companyImage = companyImage;
    this.checkedImage = checkedImage;
    this.archiveText = archiveText;
    this.nameText = nameText;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @MaybeNull ViewGroup rootLayout, boolean attachToRoot) {
    // The inflater is always told not to attach, so when attachToRoot is true the view is added to
    // the parent here. Passing the parent still lets the inflater create layout params for it.
    View root = layoutInflater.inflate(R.layout.item_company, rootLayout, false);
    if (attachToRoot) {
      rootLayout.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootLayout) {
    int id;
    // Lookups run in field order, and the labelled block stops at the first child not found. This
    // leaves id holding that child's id for the error message below, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.companyImage;
      AppImageView companyImage = (AppImageView) ViewBindings.findChildViewById(rootLayout, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      AppImageView checkedImage = (AppImageView) ViewBindings.findChildViewById(rootLayout, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.txtArchive;
      TextView archiveText = (TextView) ViewBindings.findChildViewById(rootLayout, id);
      if (archiveText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootLayout, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      return new CompanyItemBinding((LinearLayout) rootLayout, companyImage, checkedImage,
          archiveText, nameText);
    }
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
