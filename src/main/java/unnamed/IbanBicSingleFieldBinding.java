/*
 * Binds the btb_iban_bic_single_field layout, a CardView root containing IBAN and BIC fields, a
 * delete image, a LinearLayout and a set-as-default radio button. bind finds each child inside a
 * labeled block, and the first missing one breaks out to an exception that names it. inflate
 * produces an unattached root and optionally adds it to the parent before binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.EditTextField;

public final class IbanBicSingleFieldBinding implements ViewBinding {
  @NonNull
  public final EditTextField bicField;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final LinearLayout ibanBicLayout;

  @NonNull
  public final EditTextField ibanField;

  @NonNull
  public final CardView rootView;

  /**
   * The root CardView again, held alongside rootView.
   */
  @NonNull
  public final CardView rootView2;

  @NonNull
  public final AppCompatRadioButton setAsDefaultRadioButton;

  public IbanBicSingleFieldBinding(@NonNull CardView rootView, @NonNull EditTextField bicField,
      @NonNull ImageView deleteImageView, @NonNull LinearLayout ibanBicLayout,
      @NonNull EditTextField ibanField, @NonNull CardView rootView2,
      @NonNull AppCompatRadioButton setAsDefaultRadioButton) {
    this.rootView = rootView;
    this.bicField = bicField;
    this.deleteImageView = deleteImageView;
    this.ibanBicLayout = ibanBicLayout;
    this.ibanField = ibanField;
    this.rootView2 = rootView2;
    this.setAsDefaultRadioButton = setAsDefaultRadioButton;
  }

  @NonNull
  public static IbanBicSingleFieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the missing view.
    int id;
    missingId: {
      // Checked in the order bicField, deleteImageView, ibanBicLayout, ibanField,
      // setAsDefaultRadioButton; the first absent one is the one reported.
      id = R.id.bicField;
      EditTextField bicField = ViewBindings.findChildViewById(rootView, id);
      if (bicField == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.ibanBicLayout;
      LinearLayout ibanBicLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanBicLayout == null) {
        break missingId;
      }

      id = R.id.ibanField;
      EditTextField ibanField = ViewBindings.findChildViewById(rootView, id);
      if (ibanField == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view error. A
      // root that is not a CardView throws ClassCastException once the four lookups before it
      // succeed.
      CardView rootView2 = (CardView) rootView;

      id = R.id.setAsDefaultRadioButton;
      AppCompatRadioButton setAsDefaultRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultRadioButton == null) {
        break missingId;
      }

      return new IbanBicSingleFieldBinding((CardView) rootView, bicField, deleteImageView,
          ibanBicLayout, ibanField, rootView2, setAsDefaultRadioButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IbanBicSingleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbanBicSingleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the card itself for bind; attaching, when
    // requested, happens afterwards.
    View root = inflater.inflate(R.layout.btb_iban_bic_single_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
