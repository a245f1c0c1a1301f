/*
 * Holds the views of one editable IBAN row: the root LinearLayout, a delete image, two AppEditText
 * inputs for BIC and IBAN, and a warning TextView. inflate creates the row from its layout and
 * passes the root to bind. bind resolves every child by id and either returns the binding or
 * throws with the resource name of the first child it could not find. The views are exposed as
 * public final fields, and getRoot returns the row.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.v2.presentation.widget.AppEditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IbanEditableItemBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppEditText bicEditText;

  @NonNull
  public final AppEditText ibanEditText;

  @NonNull
  public final TextView ibanWarningText;

  public IbanEditableItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView deleteButton, @NonNull AppEditText bicEditText,
      @NonNull AppEditText ibanEditText, @NonNull TextView ibanWarningText) {
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.bicEditText = bicEditText;
    this.ibanEditText = ibanEditText;
    this.ibanWarningText = ibanWarningText;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IbanEditableItemBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Creates the row without a parent and without attaching it anywhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static IbanEditableItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @MaybeNull ViewGroup rootLayout, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater; the row is added to the parent here instead,
    // and the parent is still used to produce matching layout params.
    View root = layoutInflater.inflate(R.layout.item_iban_editable, rootLayout, false);
    if (attachToRoot) {
      rootLayout.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbanEditableItemBinding bind(@NonNull View rootLayout) {
    int id;
    // The children are searched in a fixed order, and a null result jumps past the constructor
    // call with id still set to the child that was missing. The exception message is built from
    // that id.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView deleteButton = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edtBIC;
      AppEditText bicEditText = (AppEditText) ViewBindings.findChildViewById(rootLayout, id);
      if (bicEditText == null) {
        break missingId;
      }

      id = R.id.edtIBAN;
      AppEditText ibanEditText = (AppEditText) ViewBindings.findChildViewById(rootLayout, id);
      if (ibanEditText == null) {
        break missingId;
      }

      id = R.id.txtIBANWarning;
      TextView ibanWarningText = (TextView) ViewBindings.findChildViewById(rootLayout, id);
      if (ibanWarningText == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new IbanEditableItemBinding((LinearLayout) rootLayout, deleteButton, bicEditText,
          ibanEditText, ibanWarningText);
    }
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
