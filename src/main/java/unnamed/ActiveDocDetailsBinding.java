package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.dradenix.billtobox.AppResources;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

/**
 * Binding for the active document details screen. Every field is filled by bind and is never null.
 */
public final class ActiveDocDetailsBinding implements exc {
  @c68
  public final LinearLayout rootView;

  @c68
  public final AppImageButton btnBack;

  @c68
  public final AppImageButton btnDelete;

  @c68
  public final AppImageButton btnView;

  @c68
  public final TabLayout tab;

  @c68
  public final LinearLayout toolbar;

  @c68
  public final TextView txtTitle;

  @c68
  public final LinearProgressIndicator viewLoading;

  @c68
  public final ViewPager2 viewPager;

  public ActiveDocDetailsBinding(@c68 LinearLayout rootView,
      @c68 AppImageButton btnBack, @c68 AppImageButton btnDelete,
      @c68 AppImageButton btnView, @c68 TabLayout tab, @c68 LinearLayout toolbar,
      @c68 TextView txtTitle, @c68 LinearProgressIndicator viewLoading,
      @c68 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnView = btnView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @c68
  public LinearLayout getRoot() {
    return rootView;
  }

  @c68
  public static ActiveDocDetailsBinding inflate(@c68 LayoutInflater inflater) {
    // Inflating without a parent leaves the view detached and drops the layout params that a
    // parent would have supplied.
    return inflate(inflater, null, false);
  }

  @c68
  public static ActiveDocDetailsBinding inflate(@c68 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching the view. Attaching is done below only on
    // request, so bind always receives the inflated root.
    View root = inflater.inflate(AppResources.Layout.fragment_active_doc_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @c68
  public static ActiveDocDetailsBinding bind(@c68 View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. id then names that view for the
    // error after the block.
    missingId: {
      id = AppResources.Id.btnBack;
      AppImageButton btnBack = (AppImageButton) hxc.a(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = AppResources.Id.btnDelete;
      AppImageButton btnDelete = (AppImageButton) hxc.a(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.Id.btnView;
      AppImageButton btnView = (AppImageButton) hxc.a(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = AppResources.Id.tab;
      TabLayout tab = (TabLayout) hxc.a(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      LinearLayout toolbar = (LinearLayout) hxc.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.txtTitle;
      TextView txtTitle = (TextView) hxc.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = AppResources.Id.viewLoading;
      LinearProgressIndicator viewLoading = (LinearProgressIndicator) hxc.a(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = AppResources.Id.viewPager;
      ViewPager2 viewPager = (ViewPager2) hxc.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout; any other root type fails this cast.
      return new ActiveDocDetailsBinding((LinearLayout) rootView, btnBack, btnDelete, btnView, tab,
          toolbar, txtTitle, viewLoading, viewPager);
    }
    // The message gives the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
