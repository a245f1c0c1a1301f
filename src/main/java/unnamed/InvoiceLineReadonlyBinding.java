/*
 * Holds references to the views in the item_invoice_line_readonly layout, so callers read fields
 * instead of searching the view tree. inflate creates the layout and passes its root to bind. bind
 * looks up every required id beneath that root in a fixed order, then either builds the binding
 * from the results or throws on the first id it cannot find. All fields are final and set once by
 * the constructor; the root must be a FrameLayout, because bind casts it to one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class InvoiceLineReadonlyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The assignment in bind casts the found view to AppImageView, so a view of another class with
   * this id throws ClassCastException.
   */
  @NonNull
  public final AppImageView btnToggle;

  /**
   * groupCollapsed and groupExpanded are separate containers of different layout types; the
   * binding only holds them and changes neither one's visibility.
   */
  @NonNull
  public final RelativeLayout groupCollapsed;

  @NonNull
  public final LinearLayout groupExpanded;

  /**
   * Each l-prefixed LinearLayout from here through lVAT is looked up separately from the
   * txt-prefixed view with the same suffix, so the container and its text are distinct objects.
   */
  @NonNull
  public final LinearLayout lClassificationCode;

  @NonNull
  public final LinearLayout lDeliveryNoteNumber;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lDiscount;

  @NonNull
  public final LinearLayout lItemNumber;

  @NonNull
  public final LinearLayout lPrice;

  @NonNull
  public final LinearLayout lQuantity;

  @NonNull
  public final LinearLayout lServiceName;

  @NonNull
  public final LinearLayout lSubtotal;

  @NonNull
  public final LinearLayout lUnit;

  @NonNull
  public final LinearLayout lVAT;

  /**
   * The txt-prefixed fields mix AppTextView and plain TextView, and bind's lookup for each uses
   * the same type as its field.
   */
  @NonNull
  public final AppTextView txtClassificationCode;

  @NonNull
  public final AppTextView txtDeliveryNoteNumber;

  @NonNull
  public final AppTextView txtDescription;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final AppTextView txtItemNumber;

  @NonNull
  public final AppTextView txtPrice;

  /**
   * txtPrice1 is a separate plain TextView with its own id, distinct from txtPrice; the same holds
   * for txtServiceName1 and txtServiceName.
   */
  @NonNull
  public final TextView txtPrice1;

  @NonNull
  public final AppTextView txtQuantity;

  @NonNull
  public final AppTextView txtServiceName;

  @NonNull
  public final TextView txtServiceName1;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVAT;

  /**
   * Stores each reference as given, without null or type checks; when built through bind, every
   * argument has already been checked against null. Parameter order matches the field order and
   * the argument order of bind's final call.
   */
  public InvoiceLineReadonlyBinding(@NonNull FrameLayout rootView,
      @NonNull AppImageView btnToggle, @NonNull RelativeLayout groupCollapsed,
      @NonNull LinearLayout groupExpanded, @NonNull LinearLayout lClassificationCode,
      @NonNull LinearLayout lDeliveryNoteNumber, @NonNull LinearLayout lDescription,
      @NonNull LinearLayout lDiscount, @NonNull LinearLayout lItemNumber,
      @NonNull LinearLayout lPrice, @NonNull LinearLayout lQuantity,
      @NonNull LinearLayout lServiceName, @NonNull LinearLayout lSubtotal,
      @NonNull LinearLayout lUnit, @NonNull LinearLayout lVAT,
      @NonNull AppTextView txtClassificationCode, @NonNull AppTextView txtDeliveryNoteNumber,
      @NonNull AppTextView txtDescription, @NonNull TextView txtDiscount,
      @NonNull AppTextView txtItemNumber, @NonNull AppTextView txtPrice,
      @NonNull TextView txtPrice1, @NonNull AppTextView txtQuantity,
      @NonNull AppTextView txtServiceName, @NonNull TextView txtServiceName1,
      @NonNull TextView txtSubtotal, @NonNull TextView txtUnit, @NonNull TextView txtVAT) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.groupCollapsed = groupCollapsed;
    this.groupExpanded = groupExpanded;
    this.lClassificationCode = lClassificationCode;
    this.lDeliveryNoteNumber = lDeliveryNoteNumber;
    this.lDescription = lDescription;
    this.lDiscount = lDiscount;
    this.lItemNumber = lItemNumber;
    this.lPrice = lPrice;
    this.lQuantity = lQuantity;
    this.lServiceName = lServiceName;
    this.lSubtotal = lSubtotal;
    this.lUnit = lUnit;
    this.lVAT = lVAT;
    this.txtClassificationCode = txtClassificationCode;
    this.txtDeliveryNoteNumber = txtDeliveryNoteNumber;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtItemNumber = txtItemNumber;
    this.txtPrice = txtPrice;
    this.txtPrice1 = txtPrice1;
    this.txtQuantity = txtQuantity;
    this.txtServiceName = txtServiceName;
    this.txtServiceName1 = txtServiceName1;
    this.txtSubtotal = txtSubtotal;
    this.txtUnit = txtUnit;
    this.txtVAT = txtVAT;
  }

  /**
   * Returns the same FrameLayout given to the constructor, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static InvoiceLineReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceLineReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is done by hand, so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_invoice_line_readonly, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceLineReadonlyBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every lookup breaks out of this labelled block on null; only when all 27 lookups succeed
    // does the return inside it run.
    missingId: {
      id = R.id.btnToggle;
      // ViewBindings.findChildViewById looks only beneath rootView, so a view with this id
      // elsewhere in the window is not found.
      AppImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.groupCollapsed;
      RelativeLayout groupCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (groupCollapsed == null) {
        break missingId;
      }

      id = R.id.groupExpanded;
      LinearLayout groupExpanded = ViewBindings.findChildViewById(rootView, id);
      if (groupExpanded == null) {
        break missingId;
      }

      // The eleven containers are checked in field order; the first missing one stops the checks,
      // and the later ids are never looked up.
      id = R.id.lClassificationCode;
      LinearLayout lClassificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lClassificationCode == null) {
        break missingId;
      }

      id = R.id.lDeliveryNoteNumber;
      LinearLayout lDeliveryNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (lDeliveryNoteNumber == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.lDiscount;
      LinearLayout lDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lDiscount == null) {
        break missingId;
      }

      id = R.id.lItemNumber;
      LinearLayout lItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (lItemNumber == null) {
        break missingId;
      }

      id = R.id.lPrice;
      LinearLayout lPrice = ViewBindings.findChildViewById(rootView, id);
      if (lPrice == null) {
        break missingId;
      }

      id = R.id.lQuantity;
      LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lQuantity == null) {
        break missingId;
      }

      id = R.id.lServiceName;
      LinearLayout lServiceName = ViewBindings.findChildViewById(rootView, id);
      if (lServiceName == null) {
        break missingId;
      }

      id = R.id.lSubtotal;
      LinearLayout lSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lSubtotal == null) {
        break missingId;
      }

      id = R.id.lUnit;
      LinearLayout lUnit = ViewBindings.findChildViewById(rootView, id);
      if (lUnit == null) {
        break missingId;
      }

      id = R.id.lVAT;
      LinearLayout lVAT = ViewBindings.findChildViewById(rootView, id);
      if (lVAT == null) {
        break missingId;
      }

      // Text view lookups come after the containers. For example, if R.id.txtPrice1 is absent, the
      // 20 lookups before it succeed and the exception names txtPrice1's resource.
      id = R.id.txtClassificationCode;
      AppTextView txtClassificationCode = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationCode == null) {
        break missingId;
      }

      id = R.id.txtDeliveryNoteNumber;
      AppTextView txtDeliveryNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryNoteNumber == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtItemNumber;
      AppTextView txtItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNumber == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      AppTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      AppTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txtServiceName1;
      TextView txtServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName1 == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtVAT;
      TextView txtVAT = ViewBindings.findChildViewById(rootView, id);
      if (txtVAT == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a root of another class
      // passes every lookup and then throws ClassCastException here.
      return new InvoiceLineReadonlyBinding((FrameLayout) rootView, btnToggle, groupCollapsed,
          groupExpanded, lClassificationCode, lDeliveryNoteNumber, lDescription, lDiscount,
          lItemNumber, lPrice, lQuantity, lServiceName, lSubtotal, lUnit, lVAT,
          txtClassificationCode, txtDeliveryNoteNumber, txtDescription, txtDiscount, txtItemNumber,
          txtPrice, txtPrice1, txtQuantity, txtServiceName, txtServiceName1, txtSubtotal, txtUnit,
          txtVAT);
    }
    // getResourceName turns the numeric id into its full name, in the package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of returning a partial binding, so bind
    // never builds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
