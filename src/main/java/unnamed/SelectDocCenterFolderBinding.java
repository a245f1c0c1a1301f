/*
 * Holds typed references to the views of the folder-selection layout, so a screen can use them
 * without repeated lookups. inflate and inflateAndAttach inflate
 * R.layout.fragment_select_doc_center_folder and then pass the result to bind. bind finds each
 * required child by ID and builds the binding only when all twelve are present. Otherwise it
 * throws with the name of the first missing ID. The included empty-state layout is wrapped in its
 * own EmptyDocumentsBinding, and the root must be a LinearLayout because bind casts it for
 * getRoot.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class SelectDocCenterFolderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is distinct from rootView1, which is a
   * FrameLayout child whose ID is rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppButton btnConfirm;

  /**
   * Binding for the included empty-state layout, built from the child view found under the empty
   * ID.
   */
  @NonNull
  public final EmptyDocumentsBinding empty;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFolderName;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  /**
   * Only stores views that were already found; it does no lookup or checking, which is why callers
   * go through bind.
   */
  public SelectDocCenterFolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull Button btnCancel,
      @NonNull AppButton btnConfirm, @NonNull EmptyDocumentsBinding empty,
      @NonNull SwipeRefreshLayout refresh, @NonNull FrameLayout rootView1,
      @NonNull RecyclerView rvList, @NonNull LinearLayout toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtFolderName,
      @NonNull AppCompatTextView txtTitle, @NonNull LinearProgressIndicator viewLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.empty = empty;
    this.refresh = refresh;
    this.rootView1 = rootView1;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtFolderName = txtFolderName;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDocCenterFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not turned into
    // LayoutParams for any container.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static SelectDocCenterFolderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards, so the inflater returns the
    // layout's own root rather than the parent. With a non-null parent, layout params are still
    // created from that parent.
    final var root = inflater.inflate(R.layout.fragment_select_doc_center_folder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDocCenterFolderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup returns null, control falls to the
    // end with that ID for the error message. For example, if btnConfirm is missing, the nesting
    // stops at the third check and id equals R.id.btnConfirm.
    int id = R.id.btnBack;
    final var btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (btnBack != null) {
      id = R.id.btnCancel;
      final var btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel != null) {
        id = R.id.btnConfirm;
        final var btnConfirm = (AppButton) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
          id = R.id.empty;
          final var emptyView = ViewBindings.findChildViewById(rootView, id);
          if (emptyView != null) {
            // The children inside the included layout are resolved by EmptyDocumentsBinding.bind
            // from the view just found.
            final var empty = EmptyDocumentsBinding.bind(emptyView);
            id = R.id.refresh;
            final var refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
              id = R.id.rootView;
              final var rootView1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
              if (rootView1 != null) {
                id = R.id.rvList;
                final var rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                  id = R.id.toolbar;
                  final var toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                    id = R.id.txtDescription;
                    final var txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtDescription != null) {
                      id = R.id.txtFolderName;
                      final var txtFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (txtFolderName != null) {
                        id = R.id.txtTitle;
                        final var txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                          id = R.id.viewLoading;
                          final var viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                          if (viewLoading != null) {
                            // The root is cast to LinearLayout, so a root of another type throws
                            // ClassCastException here.
                            return new SelectDocCenterFolderBinding((LinearLayout) rootView, btnBack,
                                btnCancel, btnConfirm, empty, refresh, rootView1, rvList, toolbar,
                                txtDescription, txtFolderName, txtTitle, viewLoading);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the numeric ID of the first missing view into its resource name, so the exception
    // names the absent view.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
