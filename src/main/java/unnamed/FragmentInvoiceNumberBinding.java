/*
 * Holds direct references to the views of the invoice number fragment layout: a LinearLayout root
 * with ten required children. inflate creates the layout from its resource and hands the result to
 * bind. bind looks up every child by id, throws if any is missing, and otherwise passes them all
 * to the constructor. Callers then reach the views through the public fields and the root through
 * getRoot.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class FragmentInvoiceNumberBinding implements ViewBinding {
  /**
   * The layout's root, which is also what getRoot returns. bind casts the given root view to this
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAmountToReconcile;

  @NonNull
  public final TextView txtSelectedInvoiceAmount;

  @NonNull
  public final TextView txtTotalAmountCreditNote;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  @NonNull
  public final SwipeRefreshLayout viewRefresh;

  public FragmentInvoiceNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull AppCompatImageButton btnClose,
      @NonNull AppButton btnConfirm, @NonNull LinearLayout groupInfo,
      @NonNull RecyclerView rvList, @NonNull TextView txtAmountToReconcile,
      @NonNull TextView txtSelectedInvoiceAmount, @NonNull TextView txtTotalAmountCreditNote,
      @NonNull LinearProgressIndicator viewLoading, @NonNull SwipeRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.groupInfo = groupInfo;
    this.rvList = rvList;
    this.txtAmountToReconcile = txtAmountToReconcile;
    this.txtSelectedInvoiceAmount = txtSelectedInvoiceAmount;
    this.txtTotalAmountCreditNote = txtTotalAmountCreditNote;
    this.viewLoading = viewLoading;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters,
    // while attaching waits for addView below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_invoice_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The lookups run in this fixed order, and the first absent view breaks out of the block, so
    // later ids are never checked. For example, if actionBar through groupInfo exist but rvList
    // does not, the error names rvList.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches below rootView and does not match rootView itself.
      FrameLayout actionBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppButton btnConfirm = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      LinearLayout groupInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtAmountToReconcile;
      TextView txtAmountToReconcile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountToReconcile == null) {
        break missingId;
      }

      id = R.id.txtSelectedInvoiceAmount;
      TextView txtSelectedInvoiceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountCreditNote;
      TextView txtTotalAmountCreditNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountCreditNote == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewRefresh;
      SwipeRefreshLayout viewRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // All ten views were found here. The root itself must be a LinearLayout, or this cast fails.
      return new FragmentInvoiceNumberBinding((LinearLayout) rootView, actionBar, btnClose,
          btnConfirm, groupInfo, rvList, txtAmountToReconcile, txtSelectedInvoiceAmount,
          txtTotalAmountCreditNote, viewLoading, viewRefresh);
    }
    // getResourceName gives the full name in package:type/entry form, and the exception message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
