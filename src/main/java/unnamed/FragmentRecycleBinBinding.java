package unnamed;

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

/**
 * View binding for fragment_recycle_bin. Once bind succeeds, every field is non-null.
 */
public final class FragmentRecycleBinBinding implements exc {
  @c68
  public final LinearLayout rootView;

  @c68
  public final AppImageButton btnBack;

  @c68
  public final AppTextView btnDeleteList;

  @c68
  public final AppCheckBox checkbox;

  @c68
  public final AppLinearLayout groupBottomBar;

  @c68
  public final RelativeLayout lCollapsable;

  @c68
  public final RecyclerView rvList;

  @c68
  public final TextView txtEmpty;

  @c68
  public final TextView txtSelectedItemCount;

  @c68
  public final SwipeRefreshLayout vRefresh;

  @c68
  public final LinearProgressIndicator viewLoading;

  public FragmentRecycleBinBinding(@c68 LinearLayout rootView, @c68 AppImageButton btnBack,
      @c68 AppTextView btnDeleteList, @c68 AppCheckBox checkbox,
      @c68 AppLinearLayout groupBottomBar, @c68 RelativeLayout lCollapsable,
      @c68 RecyclerView rvList, @c68 TextView txtEmpty,
      @c68 TextView txtSelectedItemCount, @c68 SwipeRefreshLayout vRefresh,
      @c68 LinearProgressIndicator viewLoading) {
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
  @c68
  public LinearLayout getRoot() {
    return rootView;
  }

  @c68
  public static FragmentRecycleBinBinding inflate(@c68 LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @c68
  public static FragmentRecycleBinBinding inflate(@c68 LayoutInflater inflater,
      @p98 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. Passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(com.dradenix.billtobox.AppResources.Layout.fragment_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static FragmentRecycleBinBinding bind(@c68 View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID.
    missingId: {
      id = com.dradenix.billtobox.AppResources.Id.btnBack;
      AppImageButton btnBack = (AppImageButton) hxc.a(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.btnDeleteList;
      AppTextView btnDeleteList = (AppTextView) hxc.a(rootView, id);
      if (btnDeleteList == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.checkbox;
      AppCheckBox checkbox = (AppCheckBox) hxc.a(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.groupBottomBar;
      AppLinearLayout groupBottomBar = (AppLinearLayout) hxc.a(rootView, id);
      if (groupBottomBar == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.lCollapsable;
      RelativeLayout lCollapsable = (RelativeLayout) hxc.a(rootView, id);
      if (lCollapsable == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.rvList;
      RecyclerView rvList = (RecyclerView) hxc.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.txtEmpty;
      TextView txtEmpty = (TextView) hxc.a(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.txtSelectedItemCount;
      TextView txtSelectedItemCount = (TextView) hxc.a(rootView, id);
      if (txtSelectedItemCount == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.vRefresh;
      SwipeRefreshLayout vRefresh = (SwipeRefreshLayout) hxc.a(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.AppResources.Id.viewLoading;
      LinearProgressIndicator viewLoading = (LinearProgressIndicator) hxc.a(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentRecycleBinBinding((LinearLayout) rootView, btnBack, btnDeleteList, checkbox,
          groupBottomBar, lCollapsable, rvList, txtEmpty, txtSelectedItemCount, vRefresh,
          viewLoading);
    }
    // id is the last ID that was looked up, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
