/*
 * Binds the widgets of the R.layout.btb_fragment_upload_extra_data layout to typed final fields,
 * so callers reach each view without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind directly on a view that is
 * already inflated. bind finds each required child by ID in a fixed order, and the constructor
 * only stores the references it finds. getRoot then returns the outer FrameLayout. If any required
 * child is missing, bind throws instead of returning a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.MToolbar;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppRadioButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

/**
 * Holds one reference per required view, and every field is final and set once in the constructor,
 * so an instance never changes which widgets it points at.
 */
public final class FragmentUploadExtraDataBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnSelectSupplier;

  @NonNull
  public final AppRadioButton creditNoteRadioButton;

  @NonNull
  public final AppRadioButton debitNoteRadioButton;

  @NonNull
  public final RadioGroup documentTypeRadioGroup;

  @NonNull
  public final AppCompatEditText edtNotes;

  @NonNull
  public final AppRadioButton expenseRadioButton;

  @NonNull
  public final TextView extraDocumentType;

  @NonNull
  public final TextView extraNotes;

  @NonNull
  public final TextView extraPaymentStatus;

  @NonNull
  public final AppRadioButton invoiceRadioButton;

  @NonNull
  public final TextView lbSelectSupplier;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final AppCheckBox paymentStatusCheckbox;

  @NonNull
  public final AppRadioButton prepaidPaymentRadioButton;

  /**
   * The same object as rootView: bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RelativeLayout uploadDocContainer;

  @NonNull
  public final LinearLayout uploadDocBody;

  @NonNull
  public final MToolbar uploadDocHeader;

  @NonNull
  public final AppButton uploadDocSendButton;

  @NonNull
  public final AppTextView uploadDocSkipButton;

  /**
   * Only assigns fields and runs no lookups or checks, so bind is the path that supplies non-null
   * views taken from one inflated tree.
   */
  public FragmentUploadExtraDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnSelectSupplier, @NonNull AppRadioButton creditNoteRadioButton,
      @NonNull AppRadioButton debitNoteRadioButton, @NonNull RadioGroup documentTypeRadioGroup,
      @NonNull AppCompatEditText edtNotes, @NonNull AppRadioButton expenseRadioButton,
      @NonNull TextView extraDocumentType, @NonNull TextView extraNotes,
      @NonNull TextView extraPaymentStatus, @NonNull AppRadioButton invoiceRadioButton,
      @NonNull TextView lbSelectSupplier, @NonNull LinearLayout llNotes,
      @NonNull AppCheckBox paymentStatusCheckbox,
      @NonNull AppRadioButton prepaidPaymentRadioButton, @NonNull FrameLayout rootContainer,
      @NonNull RelativeLayout uploadDocContainer, @NonNull LinearLayout uploadDocBody,
      @NonNull MToolbar uploadDocHeader, @NonNull AppButton uploadDocSendButton,
      @NonNull AppTextView uploadDocSkipButton) {
    this.rootView = rootView;
    this.btnSelectSupplier = btnSelectSupplier;
    this.creditNoteRadioButton = creditNoteRadioButton;
    this.debitNoteRadioButton = debitNoteRadioButton;
    this.documentTypeRadioGroup = documentTypeRadioGroup;
    this.edtNotes = edtNotes;
    this.expenseRadioButton = expenseRadioButton;
    this.extraDocumentType = extraDocumentType;
    this.extraNotes = extraNotes;
    this.extraPaymentStatus = extraPaymentStatus;
    this.invoiceRadioButton = invoiceRadioButton;
    this.lbSelectSupplier = lbSelectSupplier;
    this.llNotes = llNotes;
    this.paymentStatusCheckbox = paymentStatusCheckbox;
    this.prepaidPaymentRadioButton = prepaidPaymentRadioButton;
    this.rootContainer = rootContainer;
    this.uploadDocContainer = uploadDocContainer;
    this.uploadDocBody = uploadDocBody;
    this.uploadDocHeader = uploadDocHeader;
    this.uploadDocSendButton = uploadDocSendButton;
    this.uploadDocSkipButton = uploadDocSkipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, and the root is not
   * attached anywhere, so the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentUploadExtraDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadExtraDataBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root itself, not the parent. bind needs that root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.btb_fragment_upload_extra_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadExtraDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, and only
    // a full pass through all lookups reaches the return inside.
    missingId: {
      id = R.id.btnSelectSupplier;
      // findChildViewById returns null when no view under rootView has this ID, and the break then
      // leaves id holding that failing resource.
      LinearLayout btnSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSupplier == null) {
        break missingId;
      }

      id = R.id.credit_note_radio_button;
      AppRadioButton creditNoteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditNoteRadioButton == null) {
        break missingId;
      }

      id = R.id.debit_note_radio_button;
      AppRadioButton debitNoteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (debitNoteRadioButton == null) {
        break missingId;
      }

      id = R.id.document_type_radio_group;
      RadioGroup documentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.edtNotes;
      AppCompatEditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.expense_radio_button;
      AppRadioButton expenseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (expenseRadioButton == null) {
        break missingId;
      }

      id = R.id.extra_document_type;
      TextView extraDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (extraDocumentType == null) {
        break missingId;
      }

      id = R.id.extra_notes;
      TextView extraNotes = ViewBindings.findChildViewById(rootView, id);
      if (extraNotes == null) {
        break missingId;
      }

      id = R.id.extra_payment_status;
      TextView extraPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (extraPaymentStatus == null) {
        break missingId;
      }

      id = R.id.invoice_radio_button;
      AppRadioButton invoiceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRadioButton == null) {
        break missingId;
      }

      id = R.id.lbSelectSupplier;
      TextView lbSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lbSelectSupplier == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.payment_status_checkbox;
      AppCheckBox paymentStatusCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusCheckbox == null) {
        break missingId;
      }

      id = R.id.prepaid_payment_radio_button;
      AppRadioButton prepaidPaymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (prepaidPaymentRadioButton == null) {
        break missingId;
      }

      // The root itself is this container, so no lookup is needed, and the cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // The resource name is used exactly as the layout declares it, so renaming it here alone
      // would make this lookup fail.
      id = R.id.uplaod_doc_container;
      RelativeLayout uploadDocContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocContainer == null) {
        break missingId;
      }

      id = R.id.upload_doc_body;
      LinearLayout uploadDocBody = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocBody == null) {
        break missingId;
      }

      id = R.id.upload_doc_header;
      MToolbar uploadDocHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocHeader == null) {
        break missingId;
      }

      id = R.id.upload_doc_send_button;
      AppButton uploadDocSendButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocSendButton == null) {
        break missingId;
      }

      id = R.id.upload_doc_skip_button;
      AppTextView uploadDocSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocSkipButton == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootContainer end up as the
      // same object.
      return new FragmentUploadExtraDataBinding((FrameLayout) rootView, btnSelectSupplier,
          creditNoteRadioButton, debitNoteRadioButton, documentTypeRadioGroup, edtNotes,
          expenseRadioButton, extraDocumentType, extraNotes, extraPaymentStatus,
          invoiceRadioButton, lbSelectSupplier, llNotes, paymentStatusCheckbox,
          prepaidPaymentRadioButton, rootContainer, uploadDocContainer, uploadDocBody,
          uploadDocHeader, uploadDocSendButton, uploadDocSkipButton);
    }
    // id holds the first missing view in lookup order. For example, if both btnSelectSupplier and
    // edtNotes were absent, only R.id.btnSelectSupplier is reported, because the block exits at
    // the first null. getResourceName turns the numeric ID into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout that does not match the binding fails at bind
    // time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
