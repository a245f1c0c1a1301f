package unnamed;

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
import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

/**
 * View binding for fragment_select_doc_center_folder. After bind returns, every field is non-null.
 */
public final class SelectDocCenterFolderBinding implements exc {
  @c68
  public final LinearLayout rootView;

  @c68
  public final AppCompatImageView btnBack;

  @c68
  public final Button btnCancel;

  @c68
  public final AppButton btnConfirm;

  @c68
  public final EmptyDocumentsBinding empty;

  @c68
  public final SwipeRefreshLayout refresh;

  /**
   * This is the child view with id rootView, not the LinearLayout root held in rootView.
   */
  @c68
  public final FrameLayout rootView1;

  @c68
  public final RecyclerView rvList;

  @c68
  public final LinearLayout toolbar;

  @c68
  public final TextView txtDescription;

  @c68
  public final TextView txtFolderName;

  @c68
  public final AppCompatTextView txtTitle;

  @c68
  public final LinearProgressIndicator viewLoading;

  public SelectDocCenterFolderBinding(@c68 LinearLayout rootView,
      @c68 AppCompatImageView btnBack, @c68 Button btnCancel,
      @c68 AppButton btnConfirm, @c68 EmptyDocumentsBinding empty,
      @c68 SwipeRefreshLayout refresh, @c68 FrameLayout rootView1,
      @c68 RecyclerView rvList, @c68 LinearLayout toolbar,
      @c68 TextView txtDescription, @c68 TextView txtFolderName,
      @c68 AppCompatTextView txtTitle, @c68 LinearProgressIndicator viewLoading) {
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
  @c68
  public LinearLayout getRoot() {
    return rootView;
  }

  @c68
  public static SelectDocCenterFolderBinding inflate(@c68 LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @c68
  public static SelectDocCenterFolderBinding inflateAndAttach(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually. Passing true would make inflate
    // return the parent, and bind needs the inflated root.
    final var root = inflater.inflate(AppResources.Layout.fragment_select_doc_center_folder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static SelectDocCenterFolderBinding bind(@c68 View rootView) {
    // id always holds the last id looked up. When a lookup fails, the error message names the
    // first missing view.
    int id = AppResources.Id.btnBack;
    final var btnBack = (AppCompatImageView) hxc.a(rootView, id);
    if (btnBack != null) {
      id = AppResources.Id.btnCancel;
      final var btnCancel = (Button) hxc.a(rootView, id);
      if (btnCancel != null) {
        id = AppResources.Id.btnConfirm;
        final var btnConfirm = (AppButton) hxc.a(rootView, id);
        if (btnConfirm != null) {
          id = AppResources.Id.empty;
          final var emptyView = hxc.a(rootView, id);
          if (emptyView != null) {
            // empty is an included layout, so it is wrapped in its own binding instead of being
            // kept as a plain view.
            final var empty = EmptyDocumentsBinding.bind(emptyView);
            id = AppResources.Id.refresh;
            final var refresh = (SwipeRefreshLayout) hxc.a(rootView, id);
            if (refresh != null) {
              id = AppResources.Id.rootView;
              final var rootView1 = (FrameLayout) hxc.a(rootView, id);
              if (rootView1 != null) {
                id = AppResources.Id.rvList;
                final var rvList = (RecyclerView) hxc.a(rootView, id);
                if (rvList != null) {
                  id = AppResources.Id.toolbar;
                  final var toolbar = (LinearLayout) hxc.a(rootView, id);
                  if (toolbar != null) {
                    id = AppResources.Id.txtDescription;
                    final var txtDescription = (TextView) hxc.a(rootView, id);
                    if (txtDescription != null) {
                      id = AppResources.Id.txtFolderName;
                      final var txtFolderName = (TextView) hxc.a(rootView, id);
                      if (txtFolderName != null) {
                        id = AppResources.Id.txtTitle;
                        final var txtTitle = (AppCompatTextView) hxc.a(rootView, id);
                        if (txtTitle != null) {
                          id = AppResources.Id.viewLoading;
                          final var viewLoading = (LinearProgressIndicator) hxc.a(rootView, id);
                          if (viewLoading != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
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
    // Reached only when some lookup returned null.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
