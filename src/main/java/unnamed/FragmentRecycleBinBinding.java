/*
 * Holds typed references to the views of the fragment_recycle_bin layout. inflate creates the
 * layout, attaches it when asked and passes the root to bind, which finds each required child by
 * id and builds the binding, or throws naming the first id it cannot find. The fields are final
 * and set once by the constructor, so a binding always refers to one inflated tree.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class FragmentRecycleBinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppImageButton btnBack;

  @NonNull
  public final AppTextView btnDeleteList;

  @NonNull
  public final AppCheckBox checkbox;

  @NonNull
  public final AppLinearLayout groupBottomBar;

  @NonNull
  public final RelativeLayout lCollapsable;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSelectedItemCount;

  @NonNull
  public final SwipeRefreshLayout vRefresh;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  /**
   * Takes views already found by bind; it only stores them and checks nothing.
   */
  public FragmentRecycleBinBinding(@NonNull LinearLayout rootView, @NonNull AppImageButton btnBack,
      @NonNull AppTextView btnDeleteList, @NonNull AppCheckBox checkbox,
      @NonNull AppLinearLayout groupBottomBar, @NonNull RelativeLayout lCollapsable,
      @NonNull RecyclerView rvList, @NonNull TextView txtEmpty,
      @NonNull TextView txtSelectedItemCount, @NonNull SwipeRefreshLayout vRefresh,
      @NonNull LinearProgressIndicator viewLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteList = btnDeleteList;
    this.checkbox = checkbox;
    this.groupBottomBar = groupBottomBar;
    this.lCollapsable = lCollapsable;
    this.rvList = rvList;
    this.txtEmpty = txtEmpty;
    this.txtSelectedItemCount = txtSelectedItemCount;
    this.vRefresh = vRefresh;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(com.dradenix.billtobox.R.layout.fragment_recycle_bin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind does the lookups, so inflate fails the same way bind does when a child is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleBinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id that was not found, skipping the
    // return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = com.dradenix.billtobox.R.id.btnBack;
      AppImageButton btnBack = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.btnDeleteList;
      AppTextView btnDeleteList = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteList == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.checkbox;
      AppCheckBox checkbox = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.groupBottomBar;
      AppLinearLayout groupBottomBar = (AppLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottomBar == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.lCollapsable;
      RelativeLayout lCollapsable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lCollapsable == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.txtEmpty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.txtSelectedItemCount;
      TextView txtSelectedItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedItemCount == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.vRefresh;
      SwipeRefreshLayout vRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.viewLoading;
      LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new FragmentRecycleBinBinding((LinearLayout) rootView, btnBack, btnDeleteList, checkbox,
          groupBottomBar, lCollapsable, rvList, txtEmpty, txtSelectedItemCount, vRefresh,
          viewLoading);
    }
    // Turns the numeric id into its resource name for the message; a missing rvList, for example,
    // yields a name ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
