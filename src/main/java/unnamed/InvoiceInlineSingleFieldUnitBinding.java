/*
 * Holds direct references to the child views of one layout whose root is an
 * InvoiceInlineSingleFieldUnit, so callers reach them without repeated lookups. Both inflate
 * methods create the layout from its resource and hand the root to bind. bind looks up each of the
 * 26 required children by id, then passes them all to the constructor. If any child is absent,
 * bind throws a NullPointerException naming it instead of returning. Instances hold nothing beyond
 * these final fields, and getRoot returns the widget itself.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleFieldUnit;
import com.dradenix.billtobox.customViews.AppDropDownField;
import com.dradenix.billtobox.customViews.EditTextField;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor.
 */
public final class InvoiceInlineSingleFieldUnitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as the custom widget; bind casts the given view to this
   * type.
   */
  @NonNull
  public final InvoiceInlineSingleFieldUnit rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final EditTextField classificationCodeField;

  @NonNull
  public final ConstraintLayout closeCardField;

  @NonNull
  public final EditTextField deliveryNoteNumberField;

  @NonNull
  public final EditTextField descriptionField;

  /**
   * Bare AppCompatEditText inputs for discount, gross, quantity and rate price, unlike the
   * EditTextField wrappers used for the other text fields.
   */
  @NonNull
  public final AppCompatEditText etDiscount;

  @NonNull
  public final AppCompatEditText etGross;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final AppCompatEditText etRatePrice;

  @NonNull
  public final ConstraintLayout expandCardField;

  @NonNull
  public final EditTextField itemNumberField;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final EditTextField serviceField;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRatePrice;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalClosedValue;

  @NonNull
  public final TextView tvSubtotalLabel;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final AppDropDownField unitField;

  /**
   * Typed only as a FrameLayout, so whatever control it shows has to be reached through this
   * container rather than through a typed field.
   */
  @NonNull
  public final FrameLayout vatField;

  public InvoiceInlineSingleFieldUnitBinding(@NonNull InvoiceInlineSingleFieldUnit rootView,
      @NonNull Barrier barrier1, @NonNull ConstraintLayout clArrow,
      @NonNull EditTextField classificationCodeField, @NonNull ConstraintLayout closeCardField,
      @NonNull EditTextField deliveryNoteNumberField, @NonNull EditTextField descriptionField,
      @NonNull AppCompatEditText etDiscount, @NonNull AppCompatEditText etGross,
      @NonNull AppCompatEditText etQuantity, @NonNull AppCompatEditText etRatePrice,
      @NonNull ConstraintLayout expandCardField, @NonNull EditTextField itemNumberField,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRemove, @NonNull EditTextField serviceField,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDiscount, @NonNull TextView tvGross,
      @NonNull TextView tvQuantity, @NonNull TextView tvRatePrice, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalClosedValue, @NonNull TextView tvSubtotalLabel,
      @NonNull TextView tvSubtotalValue, @NonNull AppDropDownField unitField,
      @NonNull FrameLayout vatField) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.clArrow = clArrow;
    this.classificationCodeField = classificationCodeField;
    this.closeCardField = closeCardField;
    this.deliveryNoteNumberField = deliveryNoteNumberField;
    this.descriptionField = descriptionField;
    this.etDiscount = etDiscount;
    this.etGross = etGross;
    this.etQuantity = etQuantity;
    this.etRatePrice = etRatePrice;
    this.expandCardField = expandCardField;
    this.itemNumberField = itemNumberField;
    this.ivArrow = ivArrow;
    this.ivRemove = ivRemove;
    this.serviceField = serviceField;
    this.tvCardTitle = tvCardTitle;
    this.tvDiscount = tvDiscount;
    this.tvGross = tvGross;
    this.tvQuantity = tvQuantity;
    this.tvRatePrice = tvRatePrice;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalClosedValue = tvSubtotalClosedValue;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvSubtotalValue = tvSubtotalValue;
    this.unitField = unitField;
    this.vatField = vatField;
  }

  /**
   * The covariant return type lets callers use the custom root widget without a cast.
   */
  @Override
  @NonNull
  public InvoiceInlineSingleFieldUnit getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * the view is returned unattached.
   */
  @NonNull
  public static InvoiceInlineSingleFieldUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceInlineSingleFieldUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params from the XML, and the return value stays the inflated root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.btb_widget_invoice_inline_single_field_unit, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one created by inflate. rootView
   * is cast to InvoiceInlineSingleFieldUnit only after all 26 children have been found.
   */
  @NonNull
  public static InvoiceInlineSingleFieldUnitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing.
      // For example, with both etGross and vatField absent, id ends as R.id.etGross, because the
      // block is left at that earlier failure and vatField is never looked up.
      id = R.id.barrier1;
      // findChildViewById returns null rather than throwing when no descendant has the id, so each
      // null check is where a missing view is detected.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.clArrow;
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.classificationCodeField;
      EditTextField classificationCodeField = ViewBindings.findChildViewById(rootView, id);
      if (classificationCodeField == null) {
        break missingId;
      }

      id = R.id.closeCardField;
      ConstraintLayout closeCardField = ViewBindings.findChildViewById(rootView, id);
      if (closeCardField == null) {
        break missingId;
      }

      id = R.id.deliveryNoteNumberField;
      EditTextField deliveryNoteNumberField = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteNumberField == null) {
        break missingId;
      }

      id = R.id.descriptionField;
      EditTextField descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      AppCompatEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etGross;
      AppCompatEditText etGross = ViewBindings.findChildViewById(rootView, id);
      if (etGross == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etRatePrice;
      AppCompatEditText etRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (etRatePrice == null) {
        break missingId;
      }

      id = R.id.expandCardField;
      ConstraintLayout expandCardField = ViewBindings.findChildViewById(rootView, id);
      if (expandCardField == null) {
        break missingId;
      }

      id = R.id.itemNumberField;
      EditTextField itemNumberField = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberField == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.serviceField;
      EditTextField serviceField = ViewBindings.findChildViewById(rootView, id);
      if (serviceField == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRatePrice;
      TextView tvRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePrice == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalClosedValue;
      TextView tvSubtotalClosedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalClosedValue == null) {
        break missingId;
      }

      id = R.id.tvSubtotalLabel;
      TextView tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.unitField;
      AppDropDownField unitField = ViewBindings.findChildViewById(rootView, id);
      if (unitField == null) {
        break missingId;
      }

      id = R.id.vatField;
      FrameLayout vatField = ViewBindings.findChildViewById(rootView, id);
      if (vatField == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // layout root is a different view type, even when all children exist.
      return new InvoiceInlineSingleFieldUnitBinding((InvoiceInlineSingleFieldUnit) rootView,
          barrier1, clArrow, classificationCodeField, closeCardField, deliveryNoteNumberField,
          descriptionField, etDiscount, etGross, etQuantity, etRatePrice, expandCardField,
          itemNumberField, ivArrow, ivRemove, serviceField, tvCardTitle, tvDiscount, tvGross,
          tvQuantity, tvRatePrice, tvSubtotal, tvSubtotalClosedValue, tvSubtotalLabel,
          tvSubtotalValue, unitField, vatField);
    }
    // Turns the int id into its full resource name of the form package:id/entry, so an absent
    // etGross gives a message ending in id/etGross rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, the same type a later dereference of the absent view would
    // have produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
